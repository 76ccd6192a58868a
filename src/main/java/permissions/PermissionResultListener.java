package permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The result of a runtime permission request.
 */
public interface PermissionResultListener {

    /**
     * @param permissions the permissions that were granted
     * @param all         true when every requested permission was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that were denied
     * @param never       true when at least one was denied for good ("don't ask again"), so only
     *                    the settings screen can grant it
     */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
