package login;

import android.app.Activity;

import com.fq.wallpaper.module.activityad.ActivityAdManager;

/**
 * What the home screen does with its dialogs when the user logs out: the queued dialogs that
 * belong to the signed-in user (VIP and coupon expiry, check-in) are dropped.
 */
public final class LoginDialogHelper {
    private LoginDialogHelper() {
    }

    public static void onLogout(Activity activity) {
        ActivityAdManager.Companion.getInstance().removeBlockedDialogs();
    }
}
