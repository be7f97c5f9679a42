/*
 * Joins five strings in order, with no separator between them.
 */
package command;

public class CommandBuilder {
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
