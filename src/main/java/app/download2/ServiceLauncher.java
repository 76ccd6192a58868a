package app.download2;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the download service with a command intent (start, stop, cancel).
 */
public class ServiceLauncher {
    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
