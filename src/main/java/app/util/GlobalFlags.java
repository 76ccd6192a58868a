/*
 * One mutable static boolean, false by default, shared process-wide.
 */
package app.util;

public abstract class GlobalFlags {

    public static boolean enabled = false;

}
