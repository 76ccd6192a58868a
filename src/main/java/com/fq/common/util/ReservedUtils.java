/*
 * Declares an empty final class with no members or behavior.
 */
package com.fq.common.util;

public final class ReservedUtils {
}
