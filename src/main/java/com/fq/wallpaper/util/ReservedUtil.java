/*
 * Declares an empty public class with no fields or methods.
 */
package com.fq.wallpaper.util;

public class ReservedUtil {
}
