/*
 * Holds a shared default integer constant, zero, for the dialog package.
 */
package app.dialog;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;

}
