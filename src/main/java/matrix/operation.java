/*
 * Keeps ten matrices, A to K, in static fields and works on them: it evaluates arithmetic
 * expressions over them and runs single-matrix operations, sending each result to a table through
 * mainpage.setjtablevalue and onto a history stack. Matrix cells arrive as text, either decimals
 * or a/b fractions, through setmatrix, which also records the matrix in the history. translate
 * turns an infix expression into space-separated postfix and hands it to calculate, whose operand
 * stack holds matrices as double[][] and numbers as String. Each call* method picks a stored
 * matrix by its request text and checks that it is set (row count not 0) and, where the operation
 * needs it, square, before calling determinant, inverse, transpose, cofector, rref or rowSwap. The
 * history stack finanswer holds label strings, each followed by a String or a String[][] table;
 * when createfile writes a file it reverses the stack, writes the entries in the order they were
 * added and leaves both stacks empty.
 */
package matrix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.Stack;
import java.util.StringTokenizer;

public class operation {

    static double[][] A;
    static double[][] B;
    static double[][] C;
    static double[][] D;
    static double[][] E;
    static double[][] F;
    static double[][] G;
    static double[][] H;
    static double[][] J;
    static double[][] K;
    /**
     * Row counts (ai to ki) and column counts (aj to kj) of the stored matrices. Every call*
     * method treats a row count of 0 as not set, and a row count that differs from the column
     * count as not square.
     */
    static int ai=0;
    static int bi;
    static int ci;
    static int di;
    static int ei;
    static int fi;
    static int gi;
    static int hi;
    static int ji;
    static int ki;
    static int aj;
    static int bj;
    static int cj;
    static int dj;
    static int ej;
    static int fj;
    static int gj;
    static int hj;
    static int jj;
    static int kj;
    /**
     * Identity scratch matrix. calculate and power allocate it at the size they need and setI
     * writes its diagonal, so its contents belong to whichever call ran last.
     */
    static double[][] I;
    /**
     * Result holder shared by the call* methods, power and scalermultiplication. Each of them
     * replaces it, so a result needed later must be kept through its own reference, not read back
     * from this field.
     */
    static double[][] an;
    /**
     * Table of fraction strings, sized by setanswersize and filled cell by cell by setanswer.
     * addtoque pushes this same array object, so setanswer calls made after it also change what
     * gets saved.
     */
    static String[][] finalanswer;
    /**
     * Session history: each label String is followed by its value, either one String or a
     * String[][] table. Pushes go on top, so the newest entry pops first.
     */
    static Stack<Object> finanswer = new Stack<Object>();
    /**
     * Scratch stack for createfile, which moves every history entry here so the newest-first order
     * becomes oldest-first.
     */
    static Stack<Object> finanswerreverse = new Stack<Object>();
    static double[][] finalanswerdouble;
    static double tb;
    static String expretion;
    static boolean valide=true;
    static int hasanswer=0;
    /**
     * Set to 1 by setanswer once any fraction cell is written; nothing in this class sets it back.
     */
    static int hasfracanswer=0;

    /**
     * Pushes a label and then the text, so the pair reads label first once createfile reverses the
     * stack.
     */
    public static void setexpertion(String ex)
    {
        finanswer.push("EXPRETION IS : ");
        finanswer.push(ex);
    }

    public static void setanswersize(int row,int column)
    {
        // Must run before setanswer. Each call replaces the array, so cells set earlier are
        // dropped, though an array already pushed by addtoque keeps them.
        finalanswer= new String[row][column];
    }
    // set final answer component in the string array
    public static void setanswer(String component,int i, int j)
    {
        // i and j must lie inside the size given to setanswersize, or the store throws
        // ArrayIndexOutOfBoundsException; before any setanswersize call finalanswer is null and
        // the store throws NullPointerException.
        finalanswer[i][j]= component;
        hasfracanswer=1;
    }

    public static void addtoque()
    {
        finanswer.push("ANSWER AS FRACTION : ");
        // Pushes the array itself, not a copy, so the saved table is whatever finalanswer holds
        // when createfile runs.
        finanswer.push(finalanswer);
    }

    // set expecton as matrix from tabel
    public static void setmatrix(String name,String[][] matrix1,int i,int j)
    {
        // The request text must match one of the ten labels exactly; any other text falls through
        // the switch and changes nothing. i and j are the row and column counts to read, so
        // matrix1 must be at least that large.
        switch (name)
        {
            case "SET AS MATRIX A":

                // The sizes are recorded first, and every call* check reads them, so a matrix set
                // with i = 0 still counts as not set.
                ai=i;
                aj=j;
                A= new double[ai][aj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++)
                    {
                        // A cell may be a decimal or a fraction; fractionToDouble turns 3/4 into
                        // 0.75 and 2.5 into 2.5.
                        A[k][l]=fractionToDouble(matrix1[k][l]);

                    }
                }
                finanswer.push("MATRIX A : ");
                // The history gets the converted doubles back as text, so a cell typed as 1/3 is
                // saved as 0.3333333333333333 and a cell typed as 2 as 2.0.
                finanswer.push(arraytostring(A));
                break;
            case "SET AS MATRIX B":
                bi=i;
                bj=j;
                B= new double[bi][bj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++)
                    {
                        B[k][l]=fractionToDouble(matrix1[k][l]);
                    }
                }
                finanswer.push("MATRIX B : ");
                finanswer.push(arraytostring(B));
                break;
            case "SET AS MATRIX C":
                ci=i;
                cj=j;
                C= new double[ci][cj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++)
                    {
                        C[k][l]=fractionToDouble(matrix1[k][l]);
                    }
                }
                finanswer.push("MATRIX C : ");
                finanswer.push(arraytostring(C));
                break;
            case "SET AS MATRIX D":
                di=i;
                dj=j;
                D= new double[di][dj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++)
                    {
                        D[k][l]=fractionToDouble(matrix1[k][l]);
                    }
                }
                finanswer.push("MATRIX D : ");
                finanswer.push(arraytostring(D));
                break;
            case "SET AS MATRIX E":
                ei=i;
                ej=j;
                E= new double[ei][ej];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++)
                    {
                        E[k][l]=fractionToDouble(matrix1[k][l]);
                    }
                }
                finanswer.push("MATRIX E : ");
                finanswer.push(arraytostring(E));
                break;
            case "SET AS MATRIX F":
                fi=i;
                fj=j;
                F= new double[fi][fj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++) F[k][l]=fractionToDouble(matrix1[k][l]);
                }
                finanswer.push("MATRIX F : ");
                finanswer.push(arraytostring(F));
                break;
            case "SET AS MATRIX G":
                gi=i;
                gj=j;
                G= new double[gi][gj];
                for (int k=0;k<i;k++) {
                    for (int l = 0; l < j; l++) G[k][l] = fractionToDouble(matrix1[k][l]);
                }
                finanswer.push("MATRIX G : ");
                finanswer.push(arraytostring(G));
                break;
            case "SET AS MATRIX H":
                hi=i;
                hj=j;
                H= new double[hi][hj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++) H[k][l]=fractionToDouble(matrix1[k][l]);
                }
                finanswer.push("MATRIX H : ");
                finanswer.push(arraytostring(H));
                break;
            case "SET AS MATRIX J":
                ji=i;
                jj=j;
                J= new double[ji][jj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++) J[k][l]=fractionToDouble(matrix1[k][l]);
                }
                finanswer.push("MATRIX J : ");
                finanswer.push(arraytostring(J));
                break;
            case "SET AS MATRIX K":
                ki=i;
                kj=j;
                K= new double[ki][kj];
                for (int k=0;k<i;k++)
                {
                    for (int l=0;l<j;l++) K[k][l]=fractionToDouble(matrix1[k][l]);
                }
                finanswer.push("MATRIX K : ");
                finanswer.push(arraytostring(K));
                break;
        }
    }
    // convert double array to string array
    public static String[][] arraytostring(double[][] arr)
    {
        // Every row is sized by row 0, so the input needs at least one row and rows of equal
        // length. Each value goes through String.valueOf, so a whole number reads like 4.0.
        String[][] arrr= new String[arr.length] [arr[0].length];
        for (int k=0;k<arr.length;k++)
        {
            for (int l=0;l<arr[0].length;l++) arrr[k][l]=String.valueOf(arr[k][l]);
        }
        return arrr;
    }

    /**
     * Returns null for null input, and also for text with a slash that does not split into exactly
     * two parts, such as 1/2/3 or 1/. Text without a slash goes straight to Double.valueOf, which
     * throws NumberFormatException if the text is not a number.
     */
    public static Double fractionToDouble(String fraction) {
        Double d=null;
        if(fraction !=null) {
            if (fraction.contains("/")) {
                String[] numbers = fraction.split("/");
                if (numbers.length == 2) {
                    // Each side is parsed as a double first, so decimals are allowed on both
                    // sides: 1.5/3 gives 0.5.
                    BigDecimal d1 = BigDecimal.valueOf(Double.valueOf(numbers[0]));
                    BigDecimal d2 = BigDecimal.valueOf(Double.valueOf(numbers[1]));
                    // DECIMAL128 keeps 34 significant digits before the quotient is narrowed to a
                    // double. A zero denominator makes BigDecimal.divide throw
                    // ArithmeticException.
                    BigDecimal response = d1.divide(d2, MathContext.DECIMAL128);
                    d= response.doubleValue();
                }
            }else{

                d= Double.valueOf(fraction);
            }

        }
        return d;
    }

    /**
     * Evaluates postfix text whose tokens are separated by spaces, in the form translate produces.
     * Operands go on stack: the letters A to K become the stored double[][] objects, and any other
     * token stays a String holding a number, so each operator case tells matrices from numbers by
     * their type. When the tokens run out, the top of the stack is taken as the answer.
     */
    public static void calculate(String expetion) {

        String delimiter = " ";// blank is a delimiter

        // StringTokenizer skips runs of delimiters, so the double spaces translate leaves before
        // trailing operators make no empty tokens.
        StringTokenizer st = new StringTokenizer(expetion, delimiter);
        Stack<Object> stack = new Stack<Object>();
        Stack<Double> stack1 = new Stack<Double>();
        while (st.hasMoreElements()) {

            String op = st.nextToken();

        // Only the five single-character operators go to the else branch; every other token is an
        // operand.
        if (!"+".equals(op) && !("-".equals(op)) && !("*".equals(op)) && !("/".equals(op))&& !("^".equals(op))) {
            switch (op) {
                case "A":
                    // The stored array itself is pushed. No operator writes into its operands,
                    // because plus, minus, multiply and scalermultiplication all build new arrays,
                    // so the stored matrices stay as they were.
                    stack.push(A);
                    break;
                case "B":
                    stack.push(B);
                    break;
                case "C":
                    stack.push(C);
                    break;
                case "D":
                    stack.push(D);
                    break;
                case "E":
                    stack.push(E);
                    break;
                case "F":
                    stack.push(F);

                    break;
                case "G":
                    stack.push(G);

                    break;
                case "H":
                    stack.push(H);

                    break;
                case "J":
                    stack.push(J);
                    break;
                case "K":
                    stack.push(K);
                    break;
                default:
                    // Numbers and any other text stay Strings and are parsed only when an operator
                    // reaches them, so an unreadable token fails at that point with
                    // NumberFormatException.
                    stack.push(op);
                    break;
            }
            // A matrix that is not set yet is null, so evaluating stops here.
            if (stack.peek() == null) {
                errormassege.geterror("!!MATRIX " + op + " IS NOT SET!!");
                // The exception leaves calculate at once, so it pushes nothing to the history or
                // the table for this expression.
                throw new IllegalStateException("matrix not set");
            }
        }else {

            // Pop order matters: the right operand is on top. For 3-A, the postfix 3 A - gives op2
            // = A and op1 = "3".
            Object op2 = stack.pop();
            Object op1 = stack.pop();

            if (("^".equals(op))) {

                //only allow power like this A^2 where op1 array 2 is string

                if (op2 instanceof String && op1.getClass().isArray()) {
                    // The exponent text must parse as an int, so 2.5 throws NumberFormatException;
                    // A^3 arrives as A 3 ^ and becomes A*A*A through power.
                    stack.push(power(((double[][]) op1), Integer.valueOf((String) op2)));

                }
            }else {
                switch (op) {
                    case "+":

                        //if one operand is a number and the other a square matrix, add the number times the identity matrix (operation.I)
                        if (op1 instanceof String && op2.getClass().isArray()) {
                            // Only row 0 is used for the column count. A 2x3 matrix is refused
                            // because the number is added along the main diagonal, which needs a
                            // square matrix.
                            if ((((double[][]) op2).length) != (((double[][]) op2)[0].length)) {
                                System.out.println("Cant get addition with I (matrix is not square");
                                break;
                            }

                            I = new double[((double[][]) op2).length][((double[][]) op2)[0].length];
                            setI();
                            // For 2+A with A = [[1,2],[3,4]] this pushes 2I + A = [[3,2],[3,6]].
                            stack.push(plus(scalermultiplication(Double.valueOf(String.valueOf(op1)), I), (double[][]) op2));

                        } else if (op2 instanceof String && op1.getClass().isArray()) {
                            if ((((double[][]) op1).length) != (((double[][]) op1)[0].length)) {
                                System.out.println("Cant get addition with I (matrix is not square");
                                break;
                            }
                            I = new double[((double[][]) op1).length][((double[][]) op1)[0].length];
                            setI();
                            // Same as above with the operands the other way round; addition
                            // commutes, so A+2 also gives [[3,2],[3,6]].
                            stack.push(plus(scalermultiplication(Double.valueOf(String.valueOf(op2)), I), (double[][]) op1));

                        } else if (op1 instanceof String && op2 instanceof String) {
                            // Two numbers add to a number, pushed back as text like a product.
                            stack.push(String.valueOf(Double.valueOf(String.valueOf(op1)) + Double.valueOf(String.valueOf(op2))));
                        } else {
                            //anyway return addition of given matrix
                            stack.push(plus(((double[][]) op1), ((double[][]) op2)));
                        }

                        break;

                    case "-":

                        if (op1 instanceof String && op2.getClass().isArray()) {
                            if ((((double[][]) op2).length) != (((double[][]) op2)[0].length)) {
                                System.out.println("Cant get substraction with I (matrix is not square");
                                break;
                            }
                            I = new double[((double[][]) op2).length][((double[][]) op2)[0].length];
                            setI();
                            // Number minus matrix is computed as nI - A, where multiplying A by +1
                            // gives a new array with the same values. For 3-A with A =
                            // [[1,2],[3,4]] the result is [[2,-2],[-3,-1]].
                            stack.push(minus(scalermultiplication(Double.valueOf(String.valueOf(op1)), I), scalermultiplication(+1, (double[][]) op2)));

                        } else if (op2 instanceof String && op1.getClass().isArray()) {
                            if ((((double[][]) op1).length) != (((double[][]) op1)[0].length)) {
                                System.out.println("Cant get addition with I (matrix is not square");
                                break;
                            }
                            I = new double[((double[][]) op1).length][((double[][]) op1)[0].length];
                            setI();
                            // Matrix minus number is computed as A + (-n)I; for A-1 with the same
                            // A the result is [[0,2],[3,3]].
                            stack.push(plus(scalermultiplication(-1 * Double.valueOf(String.valueOf(op2)), I), (double[][]) op1));

                        } else if (op1 instanceof String && op2 instanceof String) {
                            // Two numbers subtract to a number, pushed back as text.
                            stack.push(String.valueOf(Double.valueOf(String.valueOf(op1)) - Double.valueOf(String.valueOf(op2))));
                        } else {
                            //anyway return subtraction of given matrix
                            stack.push(minus((double[][]) op1, (double[][]) op2));
                        }
                        break;
                    case "*":


                        if (op1 instanceof String && op2.getClass().isArray()) {
                            // A number times a matrix scales every entry; 2*A and A*2 reach the
                            // same call with the operands in swapped places.
                            stack.push(scalermultiplication(Double.valueOf(String.valueOf(op1)), (double[][]) op2));

                        } else if (op2 instanceof String && op1.getClass().isArray()) {


                            stack.push(scalermultiplication(Double.valueOf(String.valueOf(op2)), (double[][]) op1));

                        } else if (op1 instanceof String && op2 instanceof String) {

                            // Two numbers give a number back as text, which lets chains work:
                            // 2*3*A becomes 2 3 * A *, the first * leaves the String 6.0, and the
                            // second scales A by it.
                            stack.push(String.valueOf(Double.valueOf(String.valueOf(op1)) * Double.valueOf(String.valueOf(op2))));
                        } else {
                            //anyway return multiplication of given matrix
                            stack.push(multiply(((double[][]) op1), ((double[][]) op2)));
                        }
                        break;

                    case "/":

                        //only numbers can be divided
                        if (op1 instanceof String && op2 instanceof String) {
                            // Division follows double rules here, so 1/0 gives the text Infinity
                            // instead of an exception.
                            stack.push(String.valueOf(Double.valueOf(String.valueOf(op1)) / Double.valueOf(String.valueOf(op2))));
                        } else {
                            errormassege.geterror("!!CAN'T DEVIDE MATRIX!!");
                        }
                        break;

                }
            }
        }
        }

        // The expression must end in a matrix. The top is cast to double[][], and a String left
        // there, as from 2+3, makes the cast throw ClassCastException.
        double[][] result= (double[][]) stack.peek();
        // The string array is sized by row 0 of the result, the same rule arraytostring uses.
        String[][] answr= new String[result.length][result[0].length];
        for (int k=0;k<answr.length;k++){
            for (int l=0;l<answr[0].length;l++){
                answr[k][l]=String.valueOf(result[k][l]);
            }
        }
        finanswer.push("ANSWER IS : ");
        finanswer.push(answr);
        // The table gets the double values, while the history holds their String.valueOf text.
        answertotable(result);

    }

    /**
     * Clears the fixed area first, so cells left over from a larger earlier answer disappear.
     * Matrix column l-1 goes to table column l, so this method never writes table column 0; a 2x2
     * answer fills rows 0 and 1 and columns 1 and 2.
     */
    public static void answertotable(double[][] toprint)
    {

        clear();
        for (int k = 0; k< toprint.length; k++)
        {
            for (int l=1;l<=toprint[0].length;l++)
            {
                mainpage.setjtablevalue(String.valueOf(toprint[k][l-1]), k, l);
            }
        }
    }
    //set blank to jtabele table
    public static void clear()
    {

        // Blanks rows 0 to 24 and columns 1 to 25 whatever the size of the answer; cells outside
        // that area keep what they had.
        for (int k=0;k<25;k++)
        {
            for (int l=1;l<=25;l++)
            {
                mainpage.setjtablevalue("",k,l);
            }
        }
    }

    /**
     * Converts infix text into the space-separated postfix that calculate reads, using an operator
     * stack ordered by precedence, and then evaluates it. For A+2*B the output is A 2 B  * +, so *
     * is applied before +.
     */
    public static String translate(String expression) {
        String input = "";
        String output = "";
        char character = ' ', nextCharacter = ' ';
        Stack<Character> stack = new Stack<Character>();

        int x ;
        //Loop through every character of the expression

        for (x = 0; x < expression.length(); x++) {
            character = expression.charAt(x);
            //If character is operator, pop operators of equal or higher precedence to output, then push it
            if (isOperator(character)) {
                // Popping on equal precedence makes every operator left-associative, ^ included:
                // A-B+C becomes A B - C +. An open bracket on the stack has precedence 0, which
                // stops this loop there.
                while (!stack.empty() && precedence(stack.peek()) >= precedence(character)) {
                    output += stack.pop() + " ";
                }
                stack.push(character);
            }
            else if (character =='('){
                stack.push(character);
            }
            else if (character ==')') {
                //If token is ), pop from stack and concatenate it until ( is encountered
                while (!stack.peek().equals('(')) {
                    output += stack.pop() + " ";
                }

                // Drops the matching open bracket. A closing bracket with no open bracket before
                // it empties the stack, and peek then throws EmptyStackException.
                stack.pop();
            }
            //Digit followed by another digit, keep the number together
            else if (Character.isDigit(character) && ((x +1) < expression.length()) && Character.isDigit(expression.charAt(x+1))) {
                output += character;
            }
            //Else check for extracted digit
            else if (Character.isDigit(character)) {
                //concatenate last digit of the number
                output += character + " ";
            }
            //Else print the character
            else {
                //Concatenate character
                output += character + " ";
            }
        }
        //Pop and print remaining characters from the stack
        while (!stack.empty()) {
            // Leftover operators are written with the space before them, so the output ends in an
            // operator, not a space.
            output += " " + stack.pop();
        }
        //Replace unnecesary spaces
        output = output.replace(" .", ".");
        // Together with the line above, this joins decimals: the dot and each digit end with a
        // space, so 1.5 first comes out as 1 . 5, turns into 1. 5 once the space before the dot
        // goes, and becomes one token 1.5 once the space after it goes.
        output = output.replace(". ", ".");
        // Evaluation runs before the print and the return, so when calculate throws, as it does
        // for an unset matrix, neither of them runs.
        calculate(output);
        System.out.println(output);
        //Return result
        return output;
    }

    /**
     * Ranks + and - at 1, * and / at 2, and ^ at 3. Every other character, including the open
     * bracket, gets 0, which is why translate never pops past a bracket.
     */
    public static int precedence(char operator) {
        int prece = 0;
        if (operator == '+' || operator == '-') {
            prece = 1;
        } else if (operator == '*' || operator == '/') {
            prece = 2;
        } else if (operator == '^') {
            prece = 3;
        } else {
            prece = 0;
        }

        return prece;
    }

    //Check if token is operator...
    public static boolean isOperator(char element) {
        // Only these five characters count as operators; letters, digits, dots and spaces go to
        // the operand branches of translate.
        if (element == '*' || element == '-' || element == '/' || element == '+'||element=='^') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Raises a square matrix to pow by repeated multiplication. Pow 0 gives the identity matrix
     * (operation.I). For pow 1 or less than 0, the input array itself is returned rather than a
     * copy. The result is also left in the shared field an.
     */
    static double[][] power(double arr[][], int pow){

        an=arr;
        if (pow==0) {
            // Sized by the row count alone, so the identity takes the shape of a square input.
            I = new double[arr.length][arr.length];
            setI();
            an=I;
        }

        // The loop runs pow - 1 times, each pass multiplying the running product by arr on the
        // right. For pow 3, i = 1 gives arr*arr and i = 2 gives arr*arr*arr; for pow 0 or 1 it
        // does not run at all.
        for(int i=1; i<pow; i++) {
            an = multiply(an, arr);
        }

        return an;


    }
    /////////////////////////////////////////////////////add two matrix
    static double[][] plus(double[][] a, double[][] b) {
        int r1, r2, c1, c2, row, col;
        double[][] ans=null;
        // The sizes come from row 0 of each array, so both inputs need at least one row.
        r1 = a.length;
        c1 = a[0].length;
        r2 = b.length;
        c2 = b[0].length;
        if (r1 == r2 && c1 == c2) {
            ans = new double[r1][c1];
            for (row = 0; row < r1; row++) {
                for (col = 0; col < c1; col++) {
                    ans[row][col] = a[row][col] + b[row][col];
                }
            }
        } else {
            errormassege.geterror("!!CANT GET ADDITION MATRIX!!");
            // On a shape mismatch the error is reported and a 0x0 array is returned, not null and
            // not an exception.
            ans=new double[0][0];
        }


        return ans;

    }
    /////////////////////subtract two matrix
    static double[][] minus(double[][] a, double[][] b) {
        int r1, r2, c1, c2, row, col;
        double[][] ans=null;
        r1 = a.length;
        c1 = a[0].length;
        r2 = b.length;
        c2 = b[0].length;
        if (r1 == r2 && c1 == c2) {
            ans = new double[r1][c1];
            for (row = 0; row < r1; row++) {
                for (col = 0; col < c1; col++) {
                    ans[row][col] = a[row][col] - b[row][col];
                }
            }
        } else {
            errormassege.geterror("!!CANT SUBTRAC MATRIX!!");
            // Same mismatch rule as plus: the error is reported and a 0x0 array is returned.
            ans=new double[0][0];
        }
        return ans;
    }

    //////////multiplication of two matrix
    private static double[][] multiply(double[][] a, double[][] b) {
        // The left column count must equal the right row count; 2x3 times 3x2 gives a 2x2 result.
        if (a[0].length != b.length)
        {

errormassege.geterror("!!CANT MULTYPLY MATRIX!!");
            // Unlike plus and minus, a mismatch throws after the report, which also ends power and
            // calculate.
            throw new IllegalStateException("invalid dimensions");

        }
        double[][] matrix1 = new double[a.length][b[0].length];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b[0].length; j++) {

                double sum = 0.0;
                // Entry (i,j) is the dot product of row i of a with column j of b. With a =
                // [[1,2],[3,4]] and b = [[5,6],[7,8]], entry (0,0) is 1*5 + 2*7 = 19.
                for (int k = 0; k < a[i].length; k++) { sum += a[i][k] * b[k][j]; }
                matrix1[i][j] = sum;
            }
        }
        return matrix1;
    }////////scalrer multiplication
    public static double[][] scalermultiplication(double scalar, double[][] matrix1) {
        // A fresh array is stored in the shared field an and returned, so each call replaces an;
        // calculate uses the returned reference directly.
        an = new double[matrix1.length][matrix1[0].length];
        for (int i = 0; i < matrix1.length; i++) {
            for (int j = 0; j < matrix1[0].length; j++) {
                an[i][j] = (scalar * matrix1[i][j]);
            }
        }
        return an;
    }
    ///////////////////fill operation.I with identity matrix
    public static void setI()
    {
        for (int i=0;i<operation.I.length;i++)
        {
            operation.I[i][i]=1;
        }
    }
    ////////////////////////////////////double to rational number

    static String torational(Double value){

        // Finds a fraction near value through its continued fraction. It takes 13 terms, rebuilds
        // each convergent and keeps one that lies within 1% of value, and stops once the next term
        // exceeds 100 in size. It returns the last kept convergent as numerator/denominator, or
        // null if none came that close. For 0.75 the terms start 0, 1, 3, the convergents are 0/1,
        // 1/1 and 3/4, and the result is 3/4.
        String answer=null;
        double number = value;
        int N=13;
        int[] a =new int[N];

// extract all the parameter using the recurssive formula
        double x = number;
        for(int i = 0; i < N; ++i) {
            // For positive x, (int) cuts off the fraction, so a[i] is the whole part and the
            // inverted remainder gives the next term. A remainder of exactly 0 makes x Infinity,
            // and the next term becomes Integer.MAX_VALUE, which trips the stop test; for 0.5 the
            // terms are 0, 2, then that value.
            a[i] =(int)x;
            x = 1.0 / ( x - a[i] );
        }

// generate all the rational approximations using the parameters
        for(int i = 0; i < N-1; ++i) {


            // The convergent for terms a[0..i] is built from the last term backwards, each step
            // turning numerator/denominator into a[k] + denominator/numerator. For the terms 0, 1,
            // 3 it passes through 3/1 and 4/3 and ends at 3/4.
            int k = i;
            int numerator = 1;
            int denominator = 1;
            int numerator_tmp = 0;
            while(k >= 0) {
                denominator = numerator;
                numerator = a[k] * numerator + numerator_tmp;
                numerator_tmp = denominator;
                k--;
            }
            double div =(double) numerator/ denominator;
            int factor = a[i+1];

// checking the error percentage whether it is fit into our acceptance range ...
            double error = 100.0 * Math.abs(div - number) / number;
            // The error is a percentage of value cut to an int, so anything under 1% counts as a
            // match, and later, closer convergents overwrite earlier ones.
            int percentage=(int)error;
            if(percentage==0){
                answer= numerator+"/"+denominator;
            }

            if(Math.abs(factor)>100)//stop when the next term is larger than 100
                break;


        }

return answer;
    }


    //////////////////////////////////////////////////////////  determinant(of a matrix )
    static void calldeteminent(String matrix1)
    {
        // Each case checks that the stored matrix is set and square, in that order. Only when both
        // hold is the value passed to output.out with the request text and pushed to the history
        // as a label and a String.
        double det=0;
        switch (matrix1)
        {
            case "DETEMINENT OF A":

                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");

                else if (ai!=aj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX A IS NOT SQUARE)!!");

                else
                {
                    det=determinant(A);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF A:");
                    finanswer.push(String.valueOf(det));
                }
                break;
            case "DETEMINENT OF B":

                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");

                else if (bi!=bj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX B IS NOT SQUARE)!!");

                else
                {
                    det=determinant(B);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF B:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF C":

                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");

                else if (ci!=cj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX C IS NOT SQUARE)!!");

                else
                {
                    det=determinant(C);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF C:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF D":

                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");

                else if (di!=dj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX D IS NOT SQUARE)!!");

                else
                {
                    det=determinant(D);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF D:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF E":

                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");

                else if (ei!=ej) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX E IS NOT SQUARE)!!");

                else
                {
                    det=determinant(E);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF E:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF F":

                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");

                else if (fi!=fj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX F IS NOT SQUARE)!!");

                else
                {
                    det=determinant(F);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF F:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF G":

                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");

                else if (gi!=gj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX G IS NOT SQUARE)!!");

                else
                {
                    det=determinant(G);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF G:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF H":

                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");

                else if (hi!=hj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX H IS NOT SQUARE)!!");

                else
                {
                    det=determinant(H);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF H:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF J":

                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");

                else if (ji!=jj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX J IS NOT SQUARE)!!");

                else
                {
                    det=determinant(J);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF J:");
                    finanswer.push(String.valueOf(det));

                }
                break;
            case "DETEMINENT OF K":

                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");

                else if (ki!=kj) errormassege.geterror("!!CANT FIND DETEMINENT(MATRIX K IS NOT SQUARE)!!");

                else
                {
                    det=determinant(K);
                    output.out(String.valueOf(det),matrix1);
                    finanswer.push("DETEMINENT OF K:");
                    finanswer.push(String.valueOf(det));

                }
                break;
        }
    }

    private static double determinant(double[][] matrix1) {

        // The 0x0 minor of a 1x1 matrix has determinant 1, so its cofactor is 1.
        if (matrix1.length == 0)
        {
            return 1;
        }

        // Only row 0 is compared with the row count, so the rows are taken to be equal in length.
        if (matrix1.length != matrix1[0].length)
        {
            throw new IllegalStateException("invalid dimensions");
        }

        if (matrix1.length == 1)
        {
            return matrix1[0][0];
        }

        if (matrix1.length == 2)
        {
            // For [[4,7],[2,6]] this is 4*6 - 7*2 = 10.
            return (matrix1[0][0] * matrix1[1][1]) - (matrix1[0][1] * matrix1[1][0]);
        }

        // Larger matrices expand along row 0 with alternating signs, recursing on each minor down
        // to the 2x2 case. For [[1,2,3],[0,1,4],[5,6,0]] the sum is 1*(-24) - 2*(-20) + 3*(-5) =
        // 1.
        double det = 0;
        for (int i = 0; i < matrix1[0].length; i++)

            det += (Math.pow(-1, i) * matrix1[0][i] * determinant(minor(matrix1, 0, i)));

        // Printed at every recursion level of size 3 or more, so a 4x4 determinant prints five
        // lines: one for itself and one for each of its four 3x3 minors.
        System.out.println(det);
        return det;
    }

    private static double[][] minor(double[][] matrix1, int row, int column)
    {
        // Both sizes come from the row count, so the input is taken to be square: a 3x3 gives a
        // 2x2.
        double[][] minor = new double[matrix1.length - 1][matrix1.length - 1];
        // The inner loop's i != row test skips the removed row entirely. Rows below it move up by
        // one through i - 1, and columns right of the removed one move left through j - 1.
        // Removing row 0 and column 1 from [[1,2,3],[0,1,4],[5,6,0]] gives [[0,4],[5,0]].
        for (int i = 0; i < matrix1.length; i++)
            for (int j = 0; i != row && j < matrix1[i].length; j++)
                if (j != column)
                    minor[i < row ? i : i - 1][j < column ? j : j - 1] = matrix1[i][j];
        return minor;
    }

    ////////////////////////////////////////////////inverce operations(of a matrix)
    //////call inverce
    public static void callinverce(String matrix1)
    {
        // Refuses an unset, a non-square or a zero-determinant matrix, checked in that order, so
        // determinant is only reached for a square matrix; inverse then computes the determinant
        // again itself.
        switch (matrix1)
        {
            case "INVERSE OF A":
                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else if (ai!=aj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX A IS NOT SQUARE)!!");
                else if (determinant(A)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX A IS SINGULAR)!!");
                else
                {
                    an=inverse(A);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX A : ");
                    finanswer.push(arraytostring(an));
                }
                break;
            case "INVERSE OF B":
                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else if (bi!=bj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX B IS NOT SQUARE)!!");
                else if (determinant(B)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX B IS SINGULAR)!!");
                else
                {
                    an=inverse(B);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX B : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF C":
                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else if (ci!=cj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX C IS NOT SQUARE)!!");
                else if (determinant(C)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX C IS SINGULAR)!!");
                else
                {
                    an=inverse(C);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX C : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF D":
                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else if (di!=dj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX D IS NOT SQUARE)!!");
                else if (determinant(D)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX D IS SINGULAR)!!");
                else
                {
                    an=inverse(D);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX D : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF E":
                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else if (ei!=ej) errormassege.geterror("!!CANT FIND INVERCE (MATRIX E IS NOT SQUARE)!!");
                else if (determinant(E)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX E IS SINGULAR)!!");
                else
                {
                    an=inverse(E);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX E : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "INVERSE OF F":
                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else if (fi!=fj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX F IS NOT SQUARE)!!");
                else if (determinant(F)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX F IS SINGULAR)!!");
                else
                {
                    an=inverse(F);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX F : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF G":
                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else if (gi!=gj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX G IS NOT SQUARE)!!");
                else if (determinant(G)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX G IS SINGULAR)!!");
                else
                {
                    an=inverse(G);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX G : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF H":
                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else if (hi!=hj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX H IS NOT SQUARE)!!");
                else if (determinant(H)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX H IS SINGULAR)!!");
                else
                {
                    an=inverse(H);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX H : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF J":
                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else if (ji!=jj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX J IS NOT SQUARE)!!");
                else if (determinant(J)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX J IS SINGULAR)!!");
                else
                {
                    an=inverse(J);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX J : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "INVERSE OF K":
                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else if (ki!=kj) errormassege.geterror("!!CANT FIND INVERCE (MATRIX K IS NOT SQUARE)!!");
                else if (determinant(K)==0) errormassege.geterror("!!CANT FIND INVERCE (MATRIX K IS SINGULAR)!!");
                else
                {
                    an=inverse(K);
                    answertotable(an);
                    finanswer.push("INVERSE OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }
    ////////////invarce method


    private static double[][] inverse(double[][] matrix1)
    {
        // Builds the inverse as the adjugate divided by the determinant. The loop below writes the
        // cofactors into this array, and the next loop transposes and scales them in place.
        double[][] inverse = new double[matrix1.length][matrix1.length];

        // minors and cofactors
        for (int i = 0; i < matrix1.length; i++)
            for (int j = 0; j < matrix1[i].length; j++)
                inverse[i][j] = Math.pow(-1, i + j)
                        * determinant(minor(matrix1, i, j));

        // adjugate and determinant
        double det = 1.0 / determinant(matrix1);
        // Visiting only j <= i touches each off-diagonal pair once, swapping the two entries while
        // scaling both by 1/det; each diagonal entry is scaled once. For [[4,7],[2,6]] with
        // determinant 10, the cofactors [[6,-2],[-7,4]] become [[0.6,-0.7],[-0.2,0.4]].
        for (int i = 0; i < inverse.length; i++) {
            for (int j = 0; j <= i; j++) {
                double temp = inverse[i][j];
                inverse[i][j] = inverse[j][i] * det;
                inverse[j][i] = temp * det;
            }
        }

        return inverse;
    }
//////////////////////////////////////////////////////// transpose(of a matrix)

    public static void calltranspose(String matrix1) {
        // Only the set check applies here, since a matrix of any shape can be transposed.
        switch (matrix1) {
            case "TRANSPOSE OF A":
                if (ai == 0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else {
                    an = transpose(A);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX A : ");
                    finanswer.push(arraytostring(an));
                }
                break;
            case "TRANSPOSE OF B":
                if (bi == 0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else {
                    an = transpose(B);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX B : ");
                    finanswer.push(arraytostring(an));
                }
                break;
            case "TRANSPOSE OF C":
                if (ci == 0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else {
                    an = transpose(C);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX C : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "TRANSPOSE OF D":
                if (di == 0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else {
                    an = transpose(D);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX D : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "TRANSPOSE OF E":
                if (ei == 0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else {
                    an = transpose(E);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX E : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "TRANSPOSE OF F":
                if (fi == 0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else {
                    an = transpose(F);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX F : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "TRANSPOSE OF G":
                if (gi == 0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else {
                    an = transpose(G);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX G : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "TRANSPOSE OF H":
                if (hi == 0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else {
                    an = transpose(H);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX H : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "TRANSPOSE OF J":
                if (ji == 0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else {
                    an = transpose(J);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX J : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "TRANSPOSE OF K":
                if (ki == 0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else {
                    an = transpose(K);
                    answertotable(an);
                    finanswer.push("TRANSPOSE OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }

    private static double[][] transpose(double[][] matrix1)
    {
        // The two sizes swap, so a 2x3 input gives a 3x2 result with entry (i,j) moved to (j,i).
        // The input array is left unchanged.
        double[][] transpose = new double[matrix1[0].length][matrix1.length];

        for (int i = 0; i < matrix1.length; i++)
            for (int j = 0; j < matrix1[i].length; j++)
                transpose[j][i] = matrix1[i][j];

        return transpose;
    }

    ////////////////////////////////////////////////////cofector(of a matrix)
    public static void  callcofector(String matrix1)
    {
        // Each case checks set and then square before building the cofactor matrix, since a minor
        // only exists for a square matrix.
        switch (matrix1)
        {
            case "COFECTOR OF A":
                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else if (ai!=aj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX A IS NOT SQUARE)!!");
                else
                {
                    // For A = [[4,7],[2,6]] the table shows [[6,-2],[-7,4]].
                    an=cofector(A);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX A : ");
                    finanswer.push(arraytostring(an));
                }
                break;
            case "COFECTOR OF B":
                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else if (bi!=bj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX B IS NOT SQUARE)!!");
                else
                {
                    an=cofector(B);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX B : ");
                    finanswer.push(arraytostring(an));

                }
                break;  case "COFECTOR OF C":
                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else if (ci!=cj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX C IS NOT SQUARE)!!");
                else
                {
                    an=cofector(C);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX C : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "COFECTOR OF D":
                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else if (di!=dj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX D IS NOT SQUARE)!!");
                else
                {
                    an=cofector(D);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX D : ");
                    finanswer.push(arraytostring(an));


                }
                break;  case "COFECTOR OF E":
                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else if (ei!=ej) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX E IS NOT SQUARE)!!");
                else
                {
                    an=cofector(E);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX E : ");
                    finanswer.push(arraytostring(an));


                }
                break;  case "COFECTOR OF F":
                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else if (fi!=fj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX F IS NOT SQUARE)!!");
                else
                {
                    an=cofector(F);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX F : ");
                    finanswer.push(arraytostring(an));

                }
                break;  case "COFECTOR OF G":
                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else if (gi!=gj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX G IS NOT SQUARE)!!");
                else
                {
                    an=cofector(G);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX G : ");
                    finanswer.push(arraytostring(an));

                }
                break;  case "COFECTOR OF H":
                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else if (hi!=hj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX H IS NOT SQUARE)!!");
                else
                {
                    an=cofector(H);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX H : ");
                    finanswer.push(arraytostring(an));

                }
                break;  case "COFECTOR OF J":
                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else if (ji!=jj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX J IS NOT SQUARE)!!");
                else
                {
                    an=cofector(J);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX J : ");
                    finanswer.push(arraytostring(an));

                }
                break;  case "COFECTOR OF K":
                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else if (ki!=kj) errormassege.geterror("!!CANT FIND COFECTOR (MATRIX K IS NOT SQUARE)!!");
                else
                {
                    an=cofector(K);
                    answertotable(an);
                    finanswer.push("COFECTOR OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }

    private static double[][] cofector(double[][] matrix1)
    {

        // Both sizes come from the row count, which matches the square check the callers make.
        int row=matrix1.length;
        int column=matrix1.length;

        double[][] cofactors = new double[row][column];

        // Each entry is the signed determinant of its minor, with signs alternating like a
        // checkerboard that starts with + at (0,0). A 1x1 input has a 0x0 minor, for which
        // determinant returns 1, so its result is [[1]].
        for (int i = 0; i < matrix1.length; i++)
            for (int j = 0; j < matrix1[i].length; j++)
                cofactors[i][j] = Math.pow(-1, i + j)
                        * determinant(minor(matrix1, i, j));

        return cofactors;
    }


///////////////////////////////////////////////////////////////adjoint(of a matrix)
    public static void  calladjoint(String matrix1)
    {
        // The adjoint is built as the transpose of the cofactor matrix: for [[4,7],[2,6]] it is
        // [[6,-7],[-2,4]], and dividing that by the determinant 10 gives the inverse.
        switch (matrix1)
        {
            case "ADJOINT OF A":
                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else if (ai!=aj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX A IS NOT SQUARE)!!");
                else
                { an=transpose(cofector(A));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX A : ");
                    finanswer.push(arraytostring(an));
                }
                break;
            case "ADJOINT OF B":
                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else if (bi!=bj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX B IS NOT SQUARE)!!");
                else
                { an=transpose(cofector(B));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX B : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "ADJOINT OF C":
                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else if (ci!=cj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX C IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(C));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX C : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "ADJOINT OF D":
                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else if (di!=dj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX D IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(D));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX D : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "ADJOINT OF E":
                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else if (ei!=ej) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX E IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(E));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX E : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "ADJOINT OF F":
                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else if (fi!=fj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX F IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(F));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX F : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "ADJOINT OF G":
                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else if (gi!=gj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX G IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(G));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX G : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "ADJOINT OF H":
                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else if (hi!=hj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX H IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(H));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX H : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "ADJOINT OF J":
                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else if (ji!=jj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX J IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(J));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX J : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "ADJOINT OF K":
                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else if (ki!=kj) errormassege.geterror("!!CANT FIND ADJOINT (MATRIX K IS NOT SQUARE)!!");
                else
                {an=transpose(cofector(K));
                    answertotable(an);
                    finanswer.push("ADJOINT OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }

/////////////////////////////////////////////////////////////////////////RREF(of a matrix)
    public static void  callrref(String matrix1)
    {
        // Only the set check applies. rref works on a copy, so the stored matrix keeps its values,
        // unlike with callref.
        switch (matrix1)
        {
            case "RREF OF A":
                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else
                {an=rref(A);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX A : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF B":
                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else
                {an=rref(B);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX B : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF C":
                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else
                {an=rref(C);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX C : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "RREF OF D":
                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else
                { an=rref(D);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX D : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF E":
                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else
                {an=rref(E);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX E : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF F":
                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else
                {an=rref(F);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX F : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "RREF OF G":
                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else
                {an=rref(G);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX G : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "RREF OF H":
                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else
                {an=rref(H);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX H : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF J":
                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else
                {an=rref(J);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX J : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "RREF OF K":
                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else
                {an=rref(K);
                    answertotable(an);
                    finanswer.push("ROW REDEUSE ECHOLON FORM OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }

    private static double[][] rref(double[][] matrix1)
    {
        // Rows are copied one by one, so the pivoting below never changes the caller's array.
        double[][] rref= new double[matrix1.length][];
        for (int i=0; i<matrix1.length; i++)
        {
            rref[i]=Arrays.copyOf(matrix1[i], matrix1[i].length) ;
        }

        int r=0;

        // c walks the columns and r counts the pivot rows found so far; the loop ends as soon as
        // either runs out.
        for(int c=0; c<rref[0].length && r<rref.length; c++) {

            int j=r;
            // From row r down, the row with the largest absolute entry in column c becomes the
            // pivot row.
            for(int i=r+1; i<rref.length; i++) if(Math.abs(rref[i][c] ) > Math.abs(rref[j][c])) j= i;

            // A best value under 0.00001 counts as zero, so this column gets no pivot and r stays
            // where it is.
            if(Math.abs( rref[j][c] ) < 0.00001) //no pivot in this column
                continue;

            double[] d=rref[j];
            rref[j] = rref[r];
            rref[r] = d;

            // Dividing the row by its pivot makes the pivot 1, up to rounding, before the
            // elimination.
            double s=1.0/rref[r][c];
            // j is reused here as a column index; its role as the pivot row ended with the swap
            // above.
            for(j=0; j<rref[0].length; j++) rref[r][j]*= s;


            // Clears column c in every other row, above as well as below, which gives the reduced
            // form. For [[2,4],[1,3]] the first pass yields [[1,2],[0,1]] and the second
            // [[1,0],[0,1]].
            for(int i=0; i<rref.length; i++) {

                if(i!=r) {

                    double t=rref[i][c];

                    for(j=0; j<rref[0].length; j++) rref[i][j] -= t*rref[r][j];

                }

            }

            r++;


        }


        return rref;
    }

    static void callref(String matrix1)
    {
        // Uses rowSwap, which changes the stored matrix and returns that same array, so an and the
        // stored field refer to one array afterwards.
        switch (matrix1)
        {
            case "REF OF A":
                if (ai==0) errormassege.geterror("!!MATRIX A IS NOT SET!!");
                else
                { an=rowSwap(A);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX A : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF B":
                if (bi==0) errormassege.geterror("!!MATRIX B IS NOT SET!!");
                else
                { an=rowSwap(B);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX B : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF C":
                if (ci==0) errormassege.geterror("!!MATRIX C IS NOT SET!!");
                else
                {an=rowSwap(C);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX C : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "REF OF D":
                if (di==0) errormassege.geterror("!!MATRIX D IS NOT SET!!");
                else
                { an=rowSwap(D);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX D : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF E":
                if (ei==0) errormassege.geterror("!!MATRIX E IS NOT SET!!");
                else
                {an=rowSwap(E);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX E : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF F":
                if (fi==0) errormassege.geterror("!!MATRIX F IS NOT SET!!");
                else
                {an=rowSwap(F);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX F : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "REF OF G":
                if (gi==0) errormassege.geterror("!!MATRIX G IS NOT SET!!");
                else
                {an=rowSwap(G);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX G : ");
                    finanswer.push(arraytostring(an));


                }
                break;
            case "REF OF H":
                if (hi==0) errormassege.geterror("!!MATRIX H IS NOT SET!!");
                else
                {an=rowSwap(H);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX H : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF J":
                if (ji==0) errormassege.geterror("!!MATRIX J IS NOT SET!!");
                else
                {an=rowSwap(J);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX J : ");
                    finanswer.push(arraytostring(an));

                }
                break;
            case "REF OF K":
                if (ki==0) errormassege.geterror("!!MATRIX K IS NOT SET!!");
                else
                {an=rowSwap(K);
                    answertotable(an);
                    finanswer.push("ROW ECHOLON FORM OF MATRIX K : ");
                    finanswer.push(arraytostring(an));

                }
                break;
        }
    }

    /**
     * Nothing in this class resets it, so it counts across every call since the program started.
     */
    static int swapcount;
    /**
     * Brings the matrix to row echelon form by changing the given array in place and returning
     * that same array. Called on a stored matrix such as A, it overwrites that stored matrix.
     * swapcount goes up each time a zero in the top-left corner starts a row exchange.
     */
    public static double[][] rowSwap(double[][] a)
    {

        // Only a zero in the top-left corner starts the exchange; a nonzero corner goes straight
        // to rowOperations.
        if (a[0][0] == 0) {
            swapcount++;
            // This copy of the first row is sized and filled by the column count. Row 0 can then be
            // overwritten while its old values are still kept for the exchange.
            double[] primaryRow = new double[a[0].length];
            for (int i = 0; i < a[0].length; i++) {
                primaryRow[i] = a[0][i];
            }
            // Columns are scanned left to right, and in each column the rows from 1 down; the
            // first nonzero entry found has its row swapped with row 0. For [[0,0],[0,3],[2,1]],
            // column 0 finds row 2, giving [[2,1],[0,3],[0,0]].
            for (int j = 0; j < a[0].length; j++) {
                int i = 1;
                for (i = 1; i < a.length; i++) {

                    if (a[i][j] != 0) {
                        for (int m = 0; m < primaryRow.length; m++) {
                            a[0][m] = a[i][m];
                            a[i][m] = primaryRow[m];
                        }
                        break;
                    }
                }
                // i reaches a.length only when no row below row 0 had a nonzero in this column;
                // otherwise a swap was made and the scan stops.
                if (i != a.length) {
                    break;
                }
            }
        }

        // rowOperations then runs its own pivot search row by row, whether or not a swap happened
        // above.
        rowOperations(a);
        return a;
    }
    /**
     * Forward elimination. For each row i it finds the leftmost nonzero column j, among row i and
     * the rows below it, and clears that column in every row below. The last row is never used as
     * a pivot row.
     */
    private static void rowOperations(double[][] a) {
        double multiplier = 0;
        int i=0,  j=0;

        while (i < a.length - 1)
        {

            // j is 0 only when a new row starts, so the pivot search and the swap run once per
            // row.
            if (j == 0){
                // Every column is searched for a pivot.
                while (j < a[0].length && a[i][j] == 0){
                    j++;
                }
                // A lower row whose first nonzero entry lies further left is swapped up.
                for (int k = i + 1; k < a.length; k++) {
                    // Any lower row with a nonzero entry left of column j is swapped into row i,
                    // and j moves to that column. The rows after it are then checked against the
                    // new, smaller j.
                    for (int m = 0; m < j; m++) {
                        if (a[k][m] != 0) {
                            double[] row = a[i];
                            a[i] = a[k];
                            a[k] = row;
                            j = m;
                            break;
                        }
                    }
                }
            }

            // j equal to the column count means row i and every row below it are all zeros, so the
            // row is skipped without elimination.
            if (j == a[0].length)
            {
                i++;
                j = 0;
                continue;
            }

            for (int l =  i + 1; l < a.length; l++)

            {
                for (int m = 0; m < a[0].length; m++) {

                    if (m == 0) {
                        // The multiplier is taken from column j when m is 0 and then reused for
                        // every column of row l.
                        multiplier = (1/a[i][j] * a[l][j]);

                        // The sign is flipped so that multiplier * a[i][j] always cancels a[l][j].
                        // For example, with a pivot of 2 and a lower entry of 4, the multiplier 2
                        // becomes -2, and -2*2 + 4 = 0.
                        if (multiplier * a[i][j] > 0 && a[l][j]>0|| multiplier * a[i][j] < 0 && a[l][j]<0)

                            multiplier =- multiplier;

                    }

                    // Row l gets multiplier times row i added to it. With pivot row [2,1] and row
                    // l = [4,5], the multiplier -2 turns row l into [0,3].
                    a[l][m] = (multiplier * a[i][m]) + a[l][m];

                }


            }


            // Pivots are never scaled to 1, so the result is echelon form but not reduced:
            // [[2,1],[4,5]] ends as [[2,1],[0,3]].
            i++;
            j = 0;
        }
    }
//if not exist create file and write array and string objects respectably

    static void createfile(String path,String s) {
        // The name s gets .txt added, and the file is placed inside the folder given by path.
        String filename = s+".txt";//secific name end with .txt

        File dir = new File(path);
        // File.mkdir creates only the last folder level and returns false, with no exception, when
        // that folder already exists.
        dir.mkdir();//if createed first time creat drectory.
        File myfile = new File(dir, filename);//file path
        // An existing file is never overwritten; the history stays on its stack, so the save can
        // be tried again under another name.
        if (myfile.exists()) {//error mesage user for change pleace file name
            errormassege.geterror("Allrady have file name.Pleace change it");
        } else {
            //create file
            try {
                PrintWriter textFile = new PrintWriter(new FileWriter(myfile));
                textFile.println();
                // Draining finanswer leaves it empty, and the writing loop drains
                // finanswerreverse, so after a save the history is gone. With pushes label1,
                // table1, label2, the reversed stack pops label1 first.
                while (!finanswer.isEmpty()){
                finanswerreverse.push(finanswer.pop());
                }//reverse the stack so entries are written in the order they were added

                while (!finanswerreverse.isEmpty())
                {//write string entries as lines and array entries as tables
                    Object next = finanswerreverse.pop();
                    if (next instanceof String) {
                        String s1 = (String) next;
                        textFile.write(s1);
                        textFile.println();

                    }
                    // Every array pushed in this class is a String[][], so the cast holds. Each
                    // cell is followed by twelve spaces, each matrix row takes one line, and a
                    // dashed line closes the table.
                    if (next.getClass().isArray()){
                        textFile.println();
                        String[][] arr = (String[][]) next;
                        for (int i=0;i<arr.length;i++){
                            for (int j=0;j<arr[0].length;j++){
                                textFile.write(arr[i][j]+"            ");
                            }
                            textFile.println();
                        }
                        textFile.write("--------------------------------");
                        textFile.println();
                    }
                }



                // close flushes the buffered text to the file before the error check that follows.
                textFile.close();// close the opend file
                // PrintWriter keeps its write errors until asked.
                if (textFile.checkError()) errormassege.geterror("!!CANT SAVE FILE!!");
            } catch (IOException e) {//catch error if file cannot be written
                // The file could not be opened, so no entry has left the history yet.
                e.printStackTrace();
                errormassege.geterror("!!CANT SAVE FILE!!");
            }
        }
    }

}
