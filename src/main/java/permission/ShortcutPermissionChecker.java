package permission;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Whether the launcher lets the app add home-screen shortcuts: 0 when it does, -1 when the
 * request is refused.
 */
public class ShortcutPermissionChecker {

    public static final int GRANTED = 0;
    public static final int DENIED = -1;

    public static int check(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            if (manager != null && !manager.isRequestPinShortcutSupported()) {
                return DENIED;
            }
            return GRANTED;
        }
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? GRANTED : DENIED;
    }
}
