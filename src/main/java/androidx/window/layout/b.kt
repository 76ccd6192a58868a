/*
 * Forwards each call unchanged to the WindowInfoTracker companion so that Java callers get plain
 * static methods. A decorator installed through b changes the trackers returned by later
 * getOrCreate calls until c resets it, so both share the companion's global state.
 */
package androidx.window.layout

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * Static entry points to the [WindowInfoTracker] companion.
 */
public object b {
    @JvmStatic
    @JvmName("getOrCreate")
    public fun getOrCreate(context: Context): WindowInfoTracker = WindowInfoTracker.getOrCreate(context)

    /**
     * Overrides the [WindowInfoTrackerDecorator] implementation.
     *
     * @param decorator the [WindowInfoTrackerDecorator] that will manage all the publicly available
     * [WindowInfoTracker] instances.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun b(decorator: WindowInfoTrackerDecorator) {
        // The decorator is process-wide, so it affects every caller of getOrCreate and not just
        // the current one.
        WindowInfoTracker.overrideDecorator(decorator)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun c() {
        WindowInfoTracker.reset()
    }
}
