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
     * @see com.bumptech.glide.c#d()
     * @hide
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetForTesting() {
        // Every method here forwards directly to the static member of com.bumptech.glide.c named
        // in its @see tag, checking no arguments and adding nothing except the GlideRequests casts
        // below.
        com.bumptech.glide.c.d();
    }

    /**
     * @see com.bumptech.glide.c#e(Context)
     */
    @NonNull
    public static com.bumptech.glide.c get(@NonNull Context context) {
        return com.bumptech.glide.c.e(context);
    }

    /**
     * @see com.bumptech.glide.c#l(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.c.l(context);
    }

    /**
     * @see com.bumptech.glide.c#m(Context, String)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.c.m(context, cacheName);
    }

    /**
     * @see com.bumptech.glide.c#q(Context, com.bumptech.glide.d_2)
     * @hide
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull com.bumptech.glide.d_2 builder) {
        com.bumptech.glide.c.q(context, builder);
    }

    /**
     * @hide
     * @see com.bumptech.glide.c#r(com.bumptech.glide.c)
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlideInstance(com.bumptech.glide.c glide) {
        com.bumptech.glide.c.r(glide);
    }

    /**
     * @hide
     * @see com.bumptech.glide.c#u()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlideState() {
        com.bumptech.glide.c.u();
    }

    /**
     * @hide
     * @see com.bumptech.glide.c#z()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        com.bumptech.glide.c.z();
    }

    /**
     * The deprecated overloads take the platform android.app Activity and Fragment; the others
     * take androidx types, a View or a Context.
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // The cast throws ClassCastException if the returned object is not a GlideRequests, and
        // the same holds for every with overload.
        return (GlideRequests) com.bumptech.glide.c.D(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.c.E(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.c.F(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.c.G(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.c.H(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.c.I(activity);
    }

}
