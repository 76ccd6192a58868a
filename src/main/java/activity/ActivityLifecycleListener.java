/*
 * As an Application.ActivityLifecycleCallbacks, it reports only two events to the shared
 * ActivityStack singleton, creation and destruction. The other five callbacks are left empty.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ActivityStack;

/**
 * Keeps ActivityStack in step with the app's activities: each one is pushed when it is created
 * and removed when it is destroyed.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each activity is pushed here, at creation, so an activity is tracked before it is
        // started or resumed.
        ActivityStack.Companion.getInstance().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // This pairs with the push in onActivityCreated, so each activity that was pushed is
        // removed once it is destroyed.
        ActivityStack.Companion.getInstance().removeActivity(activity);
    }
}
