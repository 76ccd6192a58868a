/*
 * Collects permission names into an ordered list without duplicates; request then checks each one
 * against the activity. When all are held, the listener is answered at once. Otherwise a
 * RequestFragment is given the full list, the missing ones and the listener, and is added to the
 * activity's fragment manager. Its onCreate asks the system for the missing permissions, and its
 * result callback splits them into granted and denied, removes the fragment and then reports.
 * openPermissionSettings is a separate static helper that needs no requester.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Requests runtime permissions from an activity or a fragment:
 * {@code PermissionRequester.withActivity(activity).permission(p).request(listener)}. Permissions
 * already held are reported at once; the others are asked for through a small fragment added to
 * the activity, which reports the result and removes itself.
 */
public class PermissionRequester {

    /**
     * Always a FragmentActivity: withActivity casts, so an Activity of another kind throws
     * ClassCastException there, and so does a non-activity Context passed to with(Context).
     */
    private final FragmentActivity activity;
    /**
     * Kept in insertion order, without nulls or duplicates; it is what onGranted reports as the
     * full set.
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester withActivity(Activity activity) {
        return new PermissionRequester((FragmentActivity) activity);
    }

    public static PermissionRequester withFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return new PermissionRequester(fragment.requireActivity());
    }

    public static PermissionRequester with(Activity activity) {
        return withActivity(activity);
    }

    public static PermissionRequester with(Fragment fragment) {
        return withFragment(fragment);
    }

    public static PermissionRequester with(Context context) {
        return withActivity((Activity) context);
    }

    public static PermissionRequester fromActivity(Activity activity) {
        return withActivity(activity);
    }

    public static PermissionRequester fromFragment(Fragment fragment) {
        return withFragment(fragment);
    }

    public PermissionRequester permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                // Duplicates are skipped: permission("a", "a", "b") followed by permission("b")
                // stores [a, b].
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public PermissionRequester permissions(String... permissions) {
        return permission(permissions);
    }

    public PermissionRequester permission(List<String> permissions) {
        // A null list leaves the requester unchanged; otherwise it goes through the varargs form
        // with its null and duplicate filtering.
        return permissions == null ? this : permission(permissions.toArray(new String[0]));
    }

    public void request(PermissionResultListener listener) {
        // Only the permissions not yet granted go to the system dialog, but the whole list is
        // still reported later.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, onGranted runs before request returns, with every permission and
        // all=true, and onDenied is not called. An empty request also ends here, with an empty
        // list.
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // A copy, so later permission() calls on this requester do not change what the fragment
        // reports.
        fragment.requested = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.listener = listener;
        // The fragment has no view and is found only by its tag. commitAllowingStateLoss lets the
        // request go through even after the activity saved its state. Because the commit is
        // asynchronous, the system dialog appears only after request has returned.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the system screen where the user can grant the permission by hand: the overlay screen
     * for SYSTEM_ALERT_WINDOW, the notification settings for NOTIFICATION_SERVICE, and the app's
     * details screen for the others.
     */
    public static void openPermissionSettings(Context context, String permission) {
        String pkg = context.getPackageName();
        Intent intent;
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + pkg));
        } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        }
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no screen on the device handles the chosen intent, the app's details screen is
            // opened instead. An exception from this second start reaches the caller.
            Intent fallback = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fallback);
        }
    }

    /**
     * Asks for the missing permissions once it is attached, reports the result and removes itself.
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "PermissionRequester";
        /**
         * Checked in onRequestPermissionsResult, so results of other requests made through this
         * fragment are ignored.
         */
        private static final int REQUEST_CODE = 1024;

        /**
         * Plain fields rather than arguments: request sets them before the fragment is added, so
         * onCreate sees them. A fragment the system restores from saved state has only these
         * defaults.
         */
        List<String> requested = Collections.emptyList();
        List<String> missing = Collections.emptyList();
        PermissionResultListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system without a listener: nothing to report to.
                remove();
                return;
            }
            // Uses Fragment's requestPermissions; the answer comes back in
            // onRequestPermissionsResult below with the same code.
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starts from every requested permission, including those held before, and takes out
            // each denied one. For example, with [a, b, c] requested, a already held, b granted
            // and c denied, the result is granted [a, b] and denied [c].
            List<String> granted = new ArrayList<>(requested);
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                // A missing entry in grantResults counts as a denial, so an empty result array (an
                // interrupted request) denies every permission asked for.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    granted.remove(permissions[i]);
                    // After a denial, a false rationale means the system will not show the dialog
                    // again, so a single such permission sets never for the whole denied list.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        never = true;
                    }
                }
            }
            // The listener is cleared and the fragment removed before calling out, so a second
            // result delivery returns at the null check and cannot report twice.
            PermissionResultListener l = listener;
            listener = null;
            remove();
            if (l == null) {
                return;
            }
            // Both callbacks can run for one request, in this order: onGranted with all=false,
            // then onDenied.
            if (!granted.isEmpty()) {
                l.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                l.onDenied(denied, never);
            }
        }

        private void remove() {
            // getParentFragmentManager throws IllegalStateException if the fragment is no longer
            // attached to a manager.
            FragmentManager fm = getParentFragmentManager();
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
