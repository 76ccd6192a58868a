/*
 * Plays one video at a time on a TextureView that fills this FrameLayout, and makes a new
 * IjkMediaPlayer each time both a URI and a drawing surface are present. The option, looping,
 * volume and display mode are kept in fields and copied onto each player as it is made, so they
 * can be set before or after the path. targetPlaying holds the wanted state: calling start before
 * preparation only records it, and the prepared callback acts on it. Losing the surface releases
 * the player, and getting it back reopens the stored URI. Player size reports and view resizes
 * both end in applyAspectRatio.
 */
package com.fq.ijkplayer.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

import player.PlayerOption;
import playerconfig.PlayerConfigurator;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video surface of the wallpaper detail pager. One view is shared by all pages and moved into
 * the page that is showing; each new path opens a fresh ijk player with the options given through
 * setOption, drawn on a TextureView (so the view can fade and rotate). Display mode 0 fits the
 * whole frame in the view, mode 1 fills the view and crops the overflow.
 */
public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Values for aspectRatio. applyAspectRatio checks only for ASPECT_FIT, so any other number is
     * handled as ASPECT_FILL.
     */
    public static final int ASPECT_FIT = 0;
    public static final int ASPECT_FILL = 1;

    /** Told how far playback has come. */
    public interface OnPlayProgressListener {
        void onPlayProgress(long position, long duration);
    }

    public final TextureView textureView;
    /**
     * Null until openVideo finds both uri and surface, and null again after stopPlayback or
     * release.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * Wraps the TextureView's current SurfaceTexture. It is null before the texture is available
     * and after it is destroyed.
     */
    public Surface surface;
    public Uri uri;
    public PlayerOption option;
    /**
     * Looping, the volumes and aspectRatio are kept here so that each player made by openVideo
     * starts with them.
     */
    public boolean looping;
    public float leftVolume = 1f;
    public float rightVolume = 1f;
    public int aspectRatio = ASPECT_FILL;
    /**
     * The last frame size the player reported. It stays 0 until the first report, which keeps
     * applyAspectRatio from scaling.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * True from the player's prepared callback until the player is released. start, pause and
     * isPlaying touch the player only while this holds.
     */
    public boolean prepared;
    /**
     * Whether playback is wanted. It survives release(false), so a reopened video starts again
     * once it is prepared.
     */
    public boolean targetPlaying;

    /**
     * Each player callback reads these fields when it fires, so a listener set after openVideo
     * still hears from the current player.
     */
    public IMediaPlayer.OnPreparedListener onPreparedListener;
    public IMediaPlayer.OnCompletionListener onCompletionListener;
    public IMediaPlayer.OnErrorListener onErrorListener;
    public IMediaPlayer.OnInfoListener onInfoListener;
    public IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    public OnPlayProgressListener onPlayProgressListener;

    public IjkVideoView(@NonNull Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // Fills the frame. Scaling uses the view's default centre pivot, so a scaled frame stays
        // centred.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOption(PlayerOption option) {
        this.option = option;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        // Applied at once to a live player, and kept for the next one.
        if (mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public void setDisplayAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        applyAspectRatio();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Opens now if a surface exists. Otherwise onSurfaceTextureAvailable opens this URI later.
     */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    public void start() {
        targetPlaying = true;
        // Before preparation only the wish is recorded, and the prepared callback starts the
        // player.
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    public void pause() {
        targetPlaying = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** Stops the video and lets the player go; a new path opens a new one. */
    public void stopPlayback() {
        // Does nothing when there is no player, and then leaves targetPlaying as it was.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
            targetPlaying = false;
        }
    }

    /** Lets the player go; with clearTargetState the video no longer starts once prepared. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        // Cleared even when no player exists, so a pending start is cancelled.
        if (clearTargetState) targetPlaying = false;
    }

    /** Nothing plays in the background here: the player is let go. */
    public void stopBackgroundPlay() {
        release(false);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        onPlayProgressListener = listener;
    }

    public void openVideo() {
        // Whichever comes second, setVideoURI or the arriving surface, is the one that actually
        // opens the player.
        if (uri == null || surface == null) {
            return;
        }
        // Drops the previous player but keeps targetPlaying, so the wanted state carries over to
        // the new one.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPlayer = player;
        // The stored option is applied to the fresh player before any other setting and before the
        // data source.
        PlayerConfigurator.apply(option, player);
        player.setLooping(looping);
        player.setVolume(leftVolume, rightVolume);
        player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            // prepared is set before the outside listener runs, so that listener can call start or
            // isPlaying. targetPlaying is read last, after the listener has had its chance to
            // change it.
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            if (targetPlaying) mp.start();
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        // Returns whether the outside listener handled the error, and false when no listener is
        // set.
        player.setOnErrorListener((mp, what, extra) ->
                onErrorListener != null && onErrorListener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) ->
                onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            videoWidth = width;
            videoHeight = height;
            if (onVideoSizeChangedListener != null) {
                onVideoSizeChangedListener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
            }
            // Rescales the texture for the new frame size.
            applyAspectRatio();
        });
        try {
            player.setDataSource(uri.toString());
            player.prepareAsync();
        } catch (IOException e) {
            // A failed setDataSource is reported to onErrorListener. The unprepared player stays
            // in mediaPlayer until the next release.
            if (onErrorListener != null) onErrorListener.onError(player, 1, 0);
        }
    }

    /** Scales the texture so the frame keeps its proportions: inside the view, or covering it. */
    public void applyAspectRatio() {
        // Worked example: a 1920x1080 video (ratio 1.78) in a 1080x1920 view (ratio 0.56) is
        // wider. Fit sets scaleY to 0.56/1.78 = 0.32, shrinking the stretched frame to 1080x607.
        // Fill sets scaleX to 1.78/0.56 = 3.16, widening the frame to about 3413 and letting the
        // view cut off the sides.
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Returns with the previous scale in place until both the frame and the view have a size.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        boolean wider = videoRatio > viewRatio;
        if (aspectRatio == ASPECT_FIT) {
            if (wider) scaleY = viewRatio / videoRatio; else scaleX = videoRatio / viewRatio;
        } else {
            if (wider) scaleX = videoRatio / viewRatio; else scaleY = viewRatio / videoRatio;
        }
        textureView.setScaleX(scaleX);
        textureView.setScaleY(scaleY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Run again because the view's ratio has changed.
        applyAspectRatio();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // Reopens the stored URI, if there is one, on the new surface.
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // The view moves from page to page; the player is opened again on the next surface.
        release(false);
        // The surface is released only after the player has let go of it.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
