/*
 * Holds one shared integer constant whose value is zero.
 */
package app.build;

public class Defaults {
  public static final int ZERO = 0;
}
