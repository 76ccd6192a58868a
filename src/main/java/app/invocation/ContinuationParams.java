/*
 * Removes a trailing Kotlin Continuation parameter, which the compiler adds to suspend functions,
 * so a method shows only its declared parameters.
 */
package app.invocation;

import java.util.Arrays;

public class ContinuationParams {
    public static final String continuationName = "kotlin.coroutines.Continuation";
    public static final String experimentalContinuationName = "kotlin.coroutines.experimental.Continuation";

    public static boolean isContinuation(Class<?> cls) {
        String name = cls.getName();
        return name.equals(continuationName) || name.equals(experimentalContinuationName);
    }

    public static Class<?>[] stripContinuationParam(Class<?>[] parameterTypes) {
        int length = parameterTypes.length;
        // Example: (String, Continuation) gives a new array [String]. An empty array, or one not
        // ending in Continuation, is returned as the same instance.
        if (length <= 0 || !isContinuation(parameterTypes[length - 1])) {
            return parameterTypes;
        }
        return Arrays.copyOf(parameterTypes, length - 1);
    }
}
