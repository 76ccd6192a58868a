/*
 * Static facade over Glide's process-wide singleton, so callers can reach its entry points without
 * naming the Glide class. The methods tagged as hidden or for testing reinitialize or tear down
 * that shared instance, so calling them while loads are running affects every caller. The with
 * overloads return the request manager scoped to the given host and narrow it to GlideRequests, a
 * cast that throws ClassCastException unless the returned manager is of that type.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Glide 静态入口的封装
 */
public final class GlideHelper {

    /**
     * @see com.bumptech.glide.Glide#enableHardwareBitmaps()
     * @hide
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // Every method here forwards directly to the static member of com.bumptech.glide.Glide named
        // in its @see tag, checking no arguments and adding nothing except the GlideRequests casts
        // below.
        com.bumptech.glide.Glide.enableHardwareBitmaps();
    }

    /**
     * @see com.bumptech.glide.Glide#get(Context)
     */
    @NonNull
    public static com.bumptech.glide.Glide get(@NonNull Context context) {
        // Glide.get builds the singleton on its first call, so this call may trigger
        // initialization.
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Null when no cache directory is available.
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context, String)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see com.bumptech.glide.Glide#init(Context, com.bumptech.glide.GlideBuilder)
     * @hide
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Installs a singleton built from the given builder instead of default settings.
        com.bumptech.glide.Glide.init(context, builder);
    }

    /**
     * @hide
     * @see com.bumptech.glide.Glide#init(com.bumptech.glide.Glide)
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlideInstance(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    /**
     * @hide
     * @see com.bumptech.glide.Glide#isInitialized()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlideState() {
        com.bumptech.glide.Glide.isInitialized();
    }

    /**
     * @hide
     * @see com.bumptech.glide.Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Shuts down the shared instance; a later call to get builds a fresh one.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Deprecated overload for the platform android.app components; the androidx overloads below
     * cover the same hosts.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * A context that is not an Activity gets a manager tied to the application lifecycle, so its
     * loads are not paused or cleared with any screen.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * Glide looks for the fragment or activity that contains the view and scopes the manager to
     * it.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

}
