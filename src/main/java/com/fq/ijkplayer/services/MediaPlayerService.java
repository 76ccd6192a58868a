/*
 * Keeps one IMediaPlayer in a static field for the whole process and starts or stops an unbindable
 * Service through explicit intents.
 */
package com.fq.ijkplayer.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {

    public static IMediaPlayer player;

    public static IMediaPlayer getPlayer() {
        return player;
    }

    /**
     * Replacing the held player with a different one stops it if playing and releases it first;
     * passing the same instance does nothing, and passing null releases the current player and
     * clears it.
     */
    public static void setPlayer(IMediaPlayer _player) {
        if (player != null && player != _player) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        player = _player;
    }

    public static void start(Context context) {
        context.startService(createIntent(context));
    }

    public static void stop(Context context) {
        context.stopService(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
