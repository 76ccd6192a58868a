/*
 * Creates a Notification.Builder bound to a channel id; this constructor exists only from API 26,
 * so callers check the version first.
 */
package app.download2;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilders {
    public static Notification.Builder createBuilder(Context context, String
            channelId) {
        return new Notification.Builder(context, channelId);
    }
}
