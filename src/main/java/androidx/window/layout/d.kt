/*
 * Forwards to the WindowMetricsCalculator companion with static methods for Java callers. All
 * three calls share the companion's global decorator: after b installs one, a returns calculators
 * built through it until c resets the companion.
 */
package androidx.window.layout

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi

/**
 * Static entry points to the [WindowMetricsCalculator] companion.
 */
public object d {
    @JvmStatic
    public fun a(): WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()

    /**
     * Overrides the [WindowMetricsCalculatorDecorator] implementation.
     *
     * @param decorator the [WindowMetricsCalculatorDecorator] instance to override the default
     * behaviour with
     */
    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    public fun b(decorator: WindowMetricsCalculatorDecorator) {
        // The override is experimental and visible only to tests, and it stays in effect for the
        // whole process until c is called.
        WindowMetricsCalculator.overrideDecorator(decorator)
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    public fun c() {
        WindowMetricsCalculator.reset()
    }
}
