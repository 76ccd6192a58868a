/* Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer, native FFmpeg player), which is
 * not served: it plays through Android's MediaPlayer. Options are kept but have no effect (no FFmpeg:
 * no crop filter, no decryption of encrypted files); the "ijkio:cache:ffio:" cache protocol prefix
 * is dropped so the plain URL plays. Errors from the platform player reach the error listener. */
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forwards each IMediaPlayer call to one platform MediaPlayer, made with this object. Its
 * callbacks go to the listeners set here, which receive this player rather than the platform one.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final String CACHE_PROTOCOL_PREFIX = "ijkio:cache:ffio:";

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Map<String, Object> options = new LinkedHashMap<>();

    public OnPreparedListener onPreparedListener;
    public OnCompletionListener onCompletionListener;
    public OnErrorListener onErrorListener;
    public OnInfoListener onInfoListener;
    public OnVideoSizeChangedListener onVideoSizeChangedListener;

    public IjkMediaPlayer() {
        mediaPlayer.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) ->
                onErrorListener != null && onErrorListener.onError(this, what, extra));
        mediaPlayer.setOnInfoListener((mp, what, extra) ->
                onInfoListener != null && onInfoListener.onInfo(this, what, extra));
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (onVideoSizeChangedListener != null) {
                // The sample aspect ratio is always reported as 1:1, since MediaPlayer gives none.
                // ijkplayer reports the stream's own ratio.
                onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
            }
        });
    }

    /** Ends the native profiler in ijkplayer; there is none here. */
    public static void native_profileEnd() {
    }

    public void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(name, value);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path != null && path.startsWith(CACHE_PROTOCOL_PREFIX)) {
            path = path.substring(CACHE_PROTOCOL_PREFIX.length());
        }
        try {
            mediaPlayer.setDataSource(path);
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            // Platform argument, state and security errors surface here wrapped in IOException.
            // ijkplayer's setDataSource declares and throws them as they are.
            throw new IOException(e);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (RuntimeException e) {
            if (onErrorListener != null) onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
