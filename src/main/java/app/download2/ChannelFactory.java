/*
 * Creates a NotificationChannel from an id, name and importance; the class exists only from API
 * 26, so the shown caller checks the version first.
 */
package app.download2;

import android.app.NotificationChannel;

public final class ChannelFactory {
    public static NotificationChannel createChannel(String channelId,
                                             CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);

    }
}
