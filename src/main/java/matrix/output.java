package matrix;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

// small non-modal window that shows a single value answer, such as a determinant
public class output {

    public static void out(String value, String label)
    {
        JDialog dialog = new JOptionPane(label + " = " + value, JOptionPane.INFORMATION_MESSAGE).createDialog("ANSWER");
        // Non-modal, so the job that shows it carries on and the table stays usable.
        dialog.setModal(false);
        dialog.setVisible(true);
    }
}
