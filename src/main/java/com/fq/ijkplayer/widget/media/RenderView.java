/*
 * Defines the contract between a video player and the view that draws its frames. An
 * implementation hosts a surface, reports its creation, change and destruction to registered
 * RenderCallbacks, and scales and rotates the picture from the video size, surface size, aspect
 * mode and rotation it is given. Each callback receives a RenderHolder that exposes whichever of
 * SurfaceHolder, SurfaceTexture or Surface the implementation provides and binds an IMediaPlayer
 * to it. This lets a player be attached once onSurfaceCreated reports a surface.
 */
package com.fq.ijkplayer.widget.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface RenderView {

    /**
     * Values accepted by setAspectRatio; the interface gives them no meaning beyond their numbers,
     * so each implementation decides how it scales for each mode.
     */
    public static final int ASPECT_RATIO_MODE_0 = 0;

    public static final int ASPECT_RATIO_MODE_1 = 1;

    public static final int ASPECT_RATIO_MODE_2 = 2;

    public static final int ASPECT_RATIO_MODE_3 = 3;

    public static final int ASPECT_RATIO_MODE_4 = 4;

    /**
     * Declared without modifiers, but as an interface field it is public static final like the
     * constants above.
     */
    int ASPECT_RATIO_MODE_5 = 5;

    /**
     * Add a callback to be invoked when the status of a surface
     * changes.
     *
     * @param callback The callback that should be executed.
     */
    void addRenderCallback(@NonNull RenderCallback callback);

    /**
     * Remove an existing callback.
     *
     * @param callback The callback to remove.
     */
    void removeRenderCallback(@NonNull RenderCallback callback);

    /**
     * @return view hosting the surface.
     */
    View getView();

    /**
     * @return true if the render view is ready.
     */
    boolean isReady();

    /**
     * Specify the video size.
     * @param videoWidth video width.
     * @param videoHeight video height.
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * Set the surface size.
     * @param width surface width.
     * @param height surface height.
     */
    void setSurfaceSize(int width, int height);

    /**
     * Set video screen scaling mode.
     */
    void setAspectRatio(int aspectRatio);
    /**
     * Set video screen rotation angle.
     *
     * @param degree  Rotation angle.
     */
    void setVideoRotation(int degree);

    /**
     * Callback invoked when the status of a surface changes.
     */
    interface RenderCallback {

        /**
         * Called when the surface is created.
         *
         * @param holder The RenderHolder whose surface is being created.
         * @param width The surface's width.
         * @param height The surface's height.
         */
        void onSurfaceCreated(@NonNull RenderHolder holder, int width, int height);

        /**
         * Called when the surface is destroyed.
         *
         * @param holder The RenderHolder whose surface is being destroyed.
         */
        void onSurfaceDestroyed(@NonNull RenderHolder holder);

        /**
         * Called when the surface has changed.
         *
         * @param holder The RenderHolder whose surface has changed.
         * @param format The new format of the surface.
         * @param width The new width of the surface.
         * @param height The new height of the surface.
         */
        void onSurfaceChanged(@NonNull RenderHolder holder, int format, int width, int height);
    }

    /**
     * Each surface getter may return null, so a caller must test which surface form this holder
     * provides before using it, while getRenderView is declared non-null.
     */
    interface RenderHolder {

        /**
         * @return the current associated RenderView.
         */
        @NonNull
        RenderView getRenderView();

        /**
         * @return the underlying {@link android.view.SurfaceHolder}.
         */
        @Nullable
        SurfaceHolder getSurfaceHolder();

        /**
         * @return the underlying {@link android.graphics.SurfaceTexture}.
         */
        @Nullable
        SurfaceTexture getSurfaceTexture();

        /**
         * @return the underlying {@link android.view.Surface}.
         */
        @Nullable
        Surface getSurface();

        /**
         * Binds the media player to this holder.
         */
        void bindMediaPlayer(IMediaPlayer mp);

    }
}
