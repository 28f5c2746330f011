/*
 * Drives the calculator end to end through the real window: main opens one mainpage for the whole
 * class, and each test types cells into its table, picks combo box entries or presses buttons,
 * then checks the table, the static fields of operation and the dialogs that popped up. The
 * helpers find controls by walking the window's component tree and run every Swing action on the
 * event thread through invokeAndWait, so each action has finished before the next check. Tests
 * share the static table, history and flags, so each one sets the state it relies on, such as
 * hasanswer, itself.
 */
package matrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// every job driven through the window that mainpage.main opens
public class mainpageTest {

    /**
     * Gives the save test a home directory of its own, created fresh for each test, so history
     * files land there.
     */
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // main only queues the window's construction with invokeLater and returns at once.
        mainpage.main(new String[0]);
        // An empty task waits until the queued constructor has run; until then mainpage.table and
        // mainpage.model are null.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Before
    public void closeWindows() throws Exception {
        // Dialogs are non-modal and outlive a test, so leftovers are read and closed here;
        // otherwise a later check would see an earlier test's message.
        shown("ERROR");
        shown("ANSWER");
    }

    @Test
    public void storesTypedMatrixWithFractions() throws Exception {
        type(new String[][]{{"1", "2", "3/4"}, {"4", "-1.5", ""}});
        on(() -> {
            // The 6 sits only in the open cell editor, not in the model, so this checks that
            // readtable commits the edit before reading and the matrix comes out 2 by 3.
            mainpage.table.editCellAt(1, 3);
            ((JTextField) mainpage.table.getEditorComponent()).setText("6");//still being typed
        });
        choose("SET AS MATRIX B");
        assertNull(shown("ERROR"));
        assertArrayEquals(new double[][]{{1, 2, 0.75}, {4, -1.5, 6}}, operation.B);
        assertEquals(2, operation.bi);
        assertEquals(3, operation.bj);
        // The history top holds the stored cells as printed doubles, so "3/4" reads back as
        // "0.75".
        assertArrayEquals(new String[][]{{"1.0", "2.0", "0.75"}, {"4.0", "-1.5", "6.0"}}, (Object[]) operation.finanswer.peek());
    }

    @Test
    public void badCellOrEmptyTableKeepsStoredMatrix() throws Exception {
        store("SET AS MATRIX C", new String[][]{{"5"}});
        // "x" is neither a number nor a fraction, so readtable returns null and C keeps its
        // earlier 1 by 1 value.
        type(new String[][]{{"1", "x"}, {"2", "3"}});
        choose("SET AS MATRIX C");
        assertEquals("!!ENTER A VALIDE MATRIX!!", shown("ERROR"));
        assertFalse(operation.valide);
        // An empty table gives 0 rows, which also fails validation.
        type(new String[][]{});
        choose("SET AS MATRIX C");
        assertEquals("!!ENTER A VALIDE MATRIX!!", shown("ERROR"));
        assertArrayEquals(new double[][]{{5}}, operation.C);
    }

    @Test
    public void clearBlanksTable() throws Exception {
        type(new String[][]{{"1", "2"}, {"3", "4"}});
        press("CLEAR");
        for (int k = 0; k < 25; k++) {
            // Column 0 is not editable and keeps its row numbers after a clear.
            assertEquals(String.valueOf(k + 1), mainpage.cell(k, 0));
            for (int l = 1; l <= 25; l++) assertEquals("", mainpage.cell(k, l));
        }
    }

    @Test
    public void evaluatesExpression() throws Exception {
        store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
        store("SET AS MATRIX B", new String[][]{{"1/2", "0"}, {"0", "-3/4"}});
        // Reset so the check below proves the = button set it.
        operation.hasanswer = 0;
        evaluate("A*B+2");
        assertNull(shown("ERROR"));
        // A*B is {{0.5,-1.5},{1.5,-3}}; adding 2 touches only the diagonal, 0.5+2=2.5 and -3+2=-1,
        // so a number is added as 2 times the identity.
        assertTable(new double[][]{{2.5, -1.5}, {1.5, -1}});
        assertEquals(1, operation.hasanswer);
        // 5A-2A is 3A, so each entry of A is tripled.
        evaluate("(2+3)*A-(3-1)*A");
        assertTable(new double[][]{{3, 6}, {9, 12}});
    }

    @Test
    public void evaluatesJAndK() throws Exception {
        // The box names skip I, so J and K are the last two letters and must still be accepted.
        store("SET AS MATRIX J", new String[][]{{"1", "2"}});
        store("SET AS MATRIX K", new String[][]{{"3", "4"}});
        evaluate("J+K");
        assertTable(new double[][]{{4, 6}});
    }

    @Test
    public void badExpressionGivesError() throws Exception {
        store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
        // X names no matrix at all, so only the catch in the = listener reports.
        evaluate("A+X");
        assertEquals("!!CANT EVALUATE EXPRETION!!", shown("ERROR"));
        evaluate("A+H");
        // H is a valid name that was never set, so two windows show and shown joins their messages
        // oldest first.
        assertEquals("!!MATRIX H IS NOT SET!!\n!!CANT EVALUATE EXPRETION!!", shown("ERROR"));
    }

    @Test
    public void determinantInOutputWindow() throws Exception {
        store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
        operation.hasanswer = 0;
        choose("DETEMINENT OF A");
        // 1*4 - 2*3 = -2, printed as a double.
        assertEquals("DETEMINENT OF A = -2.0", shown("ANSWER"));
        assertEquals(1, operation.hasanswer);
    }

    @Test
    public void matrixJobsShowResultInTable() throws Exception {
        store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
        // The inverse is the adjoint {{4,-2},{-3,1}} divided by the determinant -2.
        Object[][] jobs = {
                {"INVERSE OF A", new double[][]{{-2, 1}, {1.5, -0.5}}},
                {"TRANSPOSE OF A", new double[][]{{1, 3}, {2, 4}}},
                {"COFECTOR OF A", new double[][]{{4, -3}, {-2, 1}}},
                {"ADJOINT OF A", new double[][]{{4, -2}, {-3, 1}}},
                {"RREF OF A", new double[][]{{1, 0}, {0, 1}}},
                {"REF OF A", new double[][]{{1, 2}, {0, -2}}}};
        for (Object[] job : jobs) {
            // Reset on each pass so every job has to set it by itself.
            operation.hasanswer = 0;
            choose((String) job[0]);
            assertTable((double[][]) job[1]);
            assertEquals(1, operation.hasanswer);
        }
    }

    @Test
    public void jobOnUnsetNonSquareOrSingularMatrixGivesError() throws Exception {
        operation.hasanswer = 0;
        choose("DETEMINENT OF H");
        assertEquals("!!MATRIX H IS NOT SET!!", shown("ERROR"));
        store("SET AS MATRIX G", new String[][]{{"1", "2", "3"}, {"4", "5", "6"}});
        choose("INVERSE OF G");
        assertEquals("!!CANT FIND INVERCE (MATRIX G IS NOT SQUARE)!!", shown("ERROR"));
        store("SET AS MATRIX G", new String[][]{{"1", "2"}, {"2", "4"}});
        choose("INVERSE OF G");
        assertEquals("!!CANT FIND INVERCE (MATRIX G IS SINGULAR)!!", shown("ERROR"));
        // None of the failed jobs reached the history, so hasanswer was never set.
        assertEquals(0, operation.hasanswer);
    }

    @Test
    public void refOfWideTallAndFractionalMatrices() throws Exception {
        store("SET AS MATRIX D", new String[][]{{"0", "1", "2"}, {"3", "4", "5"}});
        choose("REF OF D");
        // The first column has 0 on top, so the rows swap and 3 becomes the pivot; rows are not
        // scaled to a leading 1.
        assertTable(new double[][]{{3, 4, 5}, {0, 1, 2}});
        store("SET AS MATRIX E", new String[][]{{"1", "2"}, {"2", "4"}, {"3", "6"}});
        choose("REF OF E");
        assertTable(new double[][]{{1, 2}, {0, 0}, {0, 0}});
        store("SET AS MATRIX E", new String[][]{{"1", "2"}, {"2", "4"}, {"0", "3"}});
        choose("REF OF E");
        // Elimination zeroes the second row and leaves {0,3} in the third, which then moves up
        // above the zero row.
        assertTable(new double[][]{{1, 2}, {0, 3}, {0, 0}});
        store("SET AS MATRIX F", new String[][]{{"2", "1"}, {"3", "1"}});
        choose("REF OF F");
        // 3 - 1.5*2 = 0 and 1 - 1.5*1 = -0.5.
        assertTable(new double[][]{{2, 1}, {0, -0.5}});
        store("SET AS MATRIX C", new String[][]{{"0", "1"}, {"0", "0"}, {"0", "0"}});
        choose("REF OF C");
        // With column 1 all zero the pivot is taken from column 2.
        assertTable(new double[][]{{0, 1}, {0, 0}, {0, 0}});
    }

    @Test
    public void answerAsFraction() throws Exception {
        store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
        choose("INVERSE OF A");
        press("ANSWER AS FRACTION");
        // The answer is rewritten in the shape torational gives, with -0.5 showing as "1/-2", and
        // the same strings become the top of the history.
        String[][] fractions = {{"-2/1", "1/1"}, {"3/2", "1/-2"}};
        assertArrayEquals(fractions, read(2, 2));
        assertArrayEquals(fractions, (Object[]) operation.finanswer.peek());
        operation.hasanswer = 0;
        // With hasanswer 0, fraction stops before reading the table, so the typed 1.5 stays as it
        // was.
        type(new String[][]{{"1.5"}});
        press("ANSWER AS FRACTION");
        assertEquals("!!NO ANSWER TO SHOW AS FRACTION!!", shown("ERROR"));
        assertEquals("1.5", mainpage.cell(0, 1));
    }

    @Test
    public void savesHistoryOnceUnderAName() throws Exception {
        String before = System.getProperty("user.home");
        // The SAVE listener reads user.home on each click, so the history goes under the temporary
        // folder; the finally block puts the old value back.
        System.setProperty("user.home", home.getRoot().getPath());
        try {
            operation.finanswer.clear();
            store("SET AS MATRIX A", new String[][]{{"1", "2"}, {"3", "4"}});
            evaluate("A+A");
            choose("INVERSE OF A");
            press("ANSWER AS FRACTION");
            on(() -> field(1).setText("mine"));
            press("SAVE");
            File saved = new File(home.getRoot(), "matrix-history/mine.txt");
            List<String> labels = new ArrayList<String>();
            // Only the label lines end in ": ", one for each history entry, so their order shows
            // what was recorded.
            for (String line : Files.readAllLines(saved.toPath())) if (line.endsWith(": ")) labels.add(line);
            assertEquals("[MATRIX A : , EXPRETION IS : , ANSWER IS : , INVERSE OF MATRIX A : , ANSWER AS FRACTION : ]", labels.toString());
            // Saving empties the history.
            assertTrue(operation.finanswer.isEmpty());
            long length = saved.length();
            evaluate("A+A");
            press("SAVE");
            // A second save under the same name reports an error and leaves the file's length
            // unchanged.
            assertEquals("Allrady have file name.Pleace change it", shown("ERROR"));
            assertEquals(length, saved.length());
        } finally {
            System.setProperty("user.home", before);
        }
    }

    // helpers that act on the window as a user would

    static void on(Runnable action) throws Exception {
        // Tests run off the event thread; invokeAndWait runs the action there and blocks until it
        // is done.
        SwingUtilities.invokeAndWait(action);
    }

    static void type(String[][] cells) throws Exception {
        on(() -> {
            // Clearing first stops cells from an earlier test from widening the block that
            // readtable finds.
            operation.clear();
            for (int k = 0; k < cells.length; k++)
                for (int l = 0; l < cells[k].length; l++) mainpage.setjtablevalue(cells[k][l], k, l + 1);
        });
    }

    static void store(String name, String[][] cells) throws Exception {
        type(cells);
        choose(name);
    }

    static void evaluate(String expression) throws Exception {
        on(() -> field(0).setText(expression));
        press("=");
    }

    static String[][] read(int rows, int columns) {
        String[][] cells = new String[rows][columns];
        for (int k = 0; k < rows; k++)
            for (int l = 0; l < columns; l++) cells[k][l] = mainpage.cell(k, l + 1);
        return cells;
    }

    // the answer block in the table, and nothing beside it
    static void assertTable(double[][] expected) {
        // Both loops go one past the expected size, and that extra row and column must be blank,
        // so a larger answer fails.
        for (int k = 0; k <= expected.length; k++) {
            for (int l = 0; l <= expected[0].length; l++) {
                if (k == expected.length || l == expected[0].length) assertEquals("", mainpage.cell(k, l + 1));
                else assertEquals(expected[k][l], Double.parseDouble(mainpage.cell(k, l + 1)), 1e-9);
            }
        }
    }

    static void choose(String item) throws Exception {
        // A box is picked by its first real entry minus the trailing letter, for example "INVERSE
        // OF A" matches "INVERSE OF "; selecting the item fires the box's listener, which runs
        // dojob.
        for (Component c : components())
            if (c instanceof JComboBox && ((JComboBox<?>) c).getItemAt(1).toString().startsWith(item.substring(0, item.length() - 1)))
                on(() -> ((JComboBox<?>) c).setSelectedItem(item));
    }

    static void press(String text) throws Exception {
        for (Component c : components())
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) on(((AbstractButton) c)::doClick);
    }

    static JTextField field(int n) {
        List<JTextField> fields = new ArrayList<JTextField>();
        for (Component c : components()) if (c instanceof JTextField) fields.add((JTextField) c);
        // Fields come in the order they were added: 0 is the expression field and 1 the file name
        // field.
        return fields.get(n);
    }

    static List<Component> components() {
        List<Component> all = new ArrayList<Component>();
        // Only the calculator's own frame is searched, not the dialogs.
        for (Frame f : Frame.getFrames()) if (f instanceof mainpage) add(f, all);
        return all;
    }

    static void add(Container parent, List<Component> all) {
        for (Component c : parent.getComponents()) {
            all.add(c);
            // A JTable's own child components are not walked.
            if (c instanceof Container && !(c instanceof JTable)) add((Container) c, all);
        }
    }

    // messages of the showing windows with that title, oldest first, which are then closed; null
    // when none shows
    static String shown(String title) throws Exception {
        String message = null;
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog && title.equals(((JDialog) w).getTitle())) {
                // The dialog's content pane holds the JOptionPane as its first component, and its
                // message is the shown text.
                String text = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
                message = message == null ? text : message + "\n" + text;
                // Disposing stops the same window from being read again.
                on(w::dispose);
            }
        }
        return message;
    }
}
