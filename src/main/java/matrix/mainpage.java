package matrix;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

// main window: the table where matrices are typed and answers shown, and a control for each job
public class mainpage extends JFrame {

    static DefaultTableModel model;
    static JTable table;
    // jobs that take a matrix name, spelled as operation switches on them
    static final String[] jobs = {"SET AS MATRIX ", "DETEMINENT OF ", "INVERSE OF ", "TRANSPOSE OF ",
            "COFECTOR OF ", "ADJOINT OF ", "RREF OF ", "REF OF "};

    public mainpage()
    {
        super("MATRIX CALCULATOR");
        // 25 rows and 26 columns, column 0 shows the row numbers
        String[] head = new String[26];
        for (int l = 0; l < 26; l++) head[l] = l == 0 ? "" : String.valueOf(l);
        model = new DefaultTableModel(head, 25) {
            // Column 0 holds the row numbers, so it is the only column that cannot be edited.
            public boolean isCellEditable(int row, int column) { return column != 0; }
        };
        for (int k = 0; k < 25; k++) model.setValueAt(String.valueOf(k + 1), k, 0);
        table = new JTable(model);

        JPanel controls = new JPanel(new GridLayout(0, 4));
        for (String job : jobs) {
            JComboBox<String> box = new JComboBox<String>();
            box.addItem(job.trim());//heading, names no matrix
            // Matrix names are A to H, J and K; there is no I.
            for (char name : "ABCDEFGHJK".toCharArray()) box.addItem(job + name);
            // Index 0 is the heading, so picking it runs nothing.
            box.addActionListener(e -> { if (box.getSelectedIndex() > 0) dojob((String) box.getSelectedItem()); });
            controls.add(box);
        }
        JTextField expretion = new JTextField();
        JButton equal = new JButton("=");
        equal.addActionListener(e -> {
            try {
                operation.setexpertion(expretion.getText());
                operation.translate(expretion.getText());
                // Set only when both calls return; a RuntimeException leaves hasanswer as it was.
                operation.hasanswer = 1;
            } catch (RuntimeException ex) {
                errormassege.geterror("!!CANT EVALUATE EXPRETION!!");
            }
        });
        JButton fraction = new JButton("ANSWER AS FRACTION");
        fraction.addActionListener(e -> fraction());
        JTextField filename = new JTextField();
        JButton save = new JButton("SAVE");
        // history files go to a folder under the user's home directory
        save.addActionListener(e -> operation.createfile(
                new File(System.getProperty("user.home"), "matrix-history").getPath(), filename.getText()));
        JButton clear = new JButton("CLEAR");
        clear.addActionListener(e -> operation.clear());
        controls.add(new JLabel("EXPRETION :", JLabel.RIGHT));
        controls.add(expretion);
        controls.add(equal);
        controls.add(fraction);
        controls.add(new JLabel("FILE NAME :", JLabel.RIGHT));
        controls.add(filename);
        controls.add(save);
        controls.add(clear);

        add(controls, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1200, 600);
    }

    public static void main(String[] args)
    {
        // The window is built on the event thread; main returns before it exists.
        SwingUtilities.invokeLater(() -> new mainpage().setVisible(true));
    }

    public static void setjtablevalue(String value, int row, int column)
    {
        model.setValueAt(value, row, column);
    }

    // runs the job a combo box entry names; each call* switch ignores a name that is not its own
    static void dojob(String name)
    {
        if (name.startsWith("SET AS MATRIX")) {
            String[][] cells = readtable();
            if (cells != null) operation.setmatrix(name, cells, cells.length, cells[0].length);
            return;
        }
        // Jobs that end in an error window add no history, so comparing sizes leaves hasanswer
        // untouched for them.
        int before = operation.finanswer.size();
        operation.calldeteminent(name);
        operation.callinverce(name);
        operation.calltranspose(name);
        operation.callcofector(name);
        operation.calladjoint(name);
        operation.callrref(name);
        operation.callref(name);
        // a result went to the history only when it was shown
        if (operation.finanswer.size() > before) operation.hasanswer = 1;
    }

    // shows the answer in the table as fractions and adds them to the history
    static void fraction()
    {
        if (operation.hasanswer == 0) {
            errormassege.geterror("!!NO ANSWER TO SHOW AS FRACTION!!");
            return;
        }
        String[][] cells = readtable();
        if (cells == null) return;
        // Sized from the block now in the table, which is the answer last shown there.
        operation.finalanswerdouble = new double[cells.length][cells[0].length];
        operation.setanswersize(cells.length, cells[0].length);
        for (int k = 0; k < cells.length; k++) {
            for (int l = 0; l < cells[0].length; l++) {
                operation.finalanswerdouble[k][l] = operation.fractionToDouble(cells[k][l]);
                operation.setanswer(operation.torational(operation.finalanswerdouble[k][l]), k, l);
                // Column 0 is the row numbers, so matrix column l sits in table column l + 1.
                setjtablevalue(operation.finalanswer[k][l], k, l + 1);
            }
        }
        operation.addtoque();
    }

    // reads the filled block from row 0, column 1: rows down to the first blank cell of column 1,
    // columns right to the first blank cell of row 0. Null, after an error window, when a cell
    // of it is not a number or a fraction or the table is empty.
    static String[][] readtable()
    {
        // Commits a value still in the editor; without this a cell being typed reads as its old
        // content.
        if (table.isEditing()) table.getCellEditor().stopCellEditing();
        int rows = 0, columns = 0;
        while (rows < 25 && !cell(rows, 1).isEmpty()) rows++;
        while (columns < 25 && !cell(0, columns + 1).isEmpty()) columns++;
        String[][] cells = new String[rows][columns];
        // An empty table is invalid, so callers never reach cells[0] with zero rows.
        operation.valide = rows > 0 && columns > 0;
        for (int k = 0; k < rows; k++) {
            for (int l = 0; l < columns; l++) {
                cells[k][l] = cell(k, l + 1);
                try {
                    // Both a null result and an exception mark the cell as not a number.
                    if (operation.fractionToDouble(cells[k][l]) == null) operation.valide = false;
                } catch (RuntimeException e) {
                    operation.valide = false;
                }
            }
        }
        if (!operation.valide) errormassege.geterror("!!ENTER A VALIDE MATRIX!!");
        return operation.valide ? cells : null;
    }

    static String cell(int row, int column)
    {
        Object value = model.getValueAt(row, column);
        // An untouched cell holds null; it reads as "" so the emptiness tests above work.
        return value == null ? "" : value.toString().trim();
    }
}
