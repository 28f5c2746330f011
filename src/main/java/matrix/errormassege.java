package matrix;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

// small non-modal window that tells the user what went wrong
public class errormassege {

    public static void geterror(String message)
    {
        JDialog dialog = new JOptionPane(message, JOptionPane.ERROR_MESSAGE).createDialog("ERROR");
        // Non-modal, so the call returns at once and several errors can stay open together.
        dialog.setModal(false);
        dialog.setVisible(true);
    }
}
