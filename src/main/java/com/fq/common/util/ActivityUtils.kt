package com.fq.common.util

import android.app.Activity
import app.core.ActivityStack

/**
 * Whether an activity can still be used: it exists and is neither finishing nor destroyed.
 */
class ActivityUtils {
    companion object {
        fun isActivityAlive(activity: Activity?): Boolean = ActivityStack.isActivityValid(activity)
    }

    object ActivityStateChecker {
        @JvmStatic
        fun isAlive(activity: Activity?): Boolean = ActivityStack.isActivityValid(activity)
    }
}
