/*
 * Shows a live preview from camera 0 as the wallpaper, drawn on each engine's surface. Two static
 * helpers check whether this service is the active live wallpaper and open the system picker for
 * it. The service owns a single Camera field that all engines share. An engine opens the camera
 * when it is created and again when it becomes visible, and releases it when hidden. A failed open
 * releases the camera and posts one retry on the service's handler a second later, guarded by
 * retryScheduled.
 */
package com.fq.wallpaper.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import com.fq.wallpaper.R;
import log.Logger;
import dispatch.MessageDispatcher;

public class CameraLiveWallpaper extends WallpaperService {

    public static final int FRAME_MESSAGE_WHAT = 1001;
    /**
     * Null means the camera is closed, and openCameraAndPreview only opens it while null;
     * releaseCamera is the only place that closes it and clears this field.
     */
    private Camera camera;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FRAME_MESSAGE_WHAT) {

            }
        }
    };
    private WindowManager mWindowManager;
    public Context mContext;
    public MessageDispatcher messageDispatcher;

    /**
     * 判断当前动态壁纸是否是活动
     */
    public static boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo info = wallpaperManager.getWallpaperInfo();
        // getWallpaperInfo returns null when the current wallpaper is not a live one, so that case
        // counts as inactive.
        if (null != info) {
            String packageName = info.getPackageName();
            String serviceName = info.getServiceName();
            // True only when both the package and the service class match this app's wallpaper
            // service.
            return (packageName.equals(context.getPackageName())
                    && serviceName.equals(CameraLiveWallpaper.class.getCanonicalName()));
        } else {
            return false;
        }
    }

    /**
     * 设置为动态壁纸
     */
    public static void requestLiveWallpaper(Activity context) {
        // A finishing activity cannot usefully start the picker, so the request is dropped.
        if (context.isFinishing()) {
            return;
        }
        try {
            // Opens the system live wallpaper picker preselected with this service; the current
            // wallpaper stays until the user sets this one.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(context, CameraLiveWallpaper.class));
            // The picker's outcome comes back to the activity's onActivityResult with request code
            // 2000.
            context.startActivityForResult(intent, 2000);
        } catch (Exception eer) {
            // If no activity can handle the picker intent, the user gets a toast instead of a
            // crash.
            eer.printStackTrace();
            Toast.makeText(context, context.getString(R.string.set_wallpaper_str), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Engine onCreateEngine() {
        // Set before each engine is built, because computeDisplayRotation reads mWindowManager.
        mContext = getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return new LiveEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");
        if (handler != null) {
            // Drops pending retry runnables and messages so nothing reopens the camera after the
            // service is gone.
            handler.removeCallbacksAndMessages(null);
        }
        releaseCamera();
    }

    public void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview(); // 停止预览
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                Log.i("aaa", "Exception " + System.currentTimeMillis());
            } finally {
                // Runs in finally so the camera is released and the field cleared even when
                // stopping the preview throws.
                camera.release(); // 释放摄像头
                camera = null;
            }
            Logger.log("摄像：wallpager stopPreview " + System.currentTimeMillis());
        }
    }

    public class LiveEngine extends Engine implements Camera.PreviewCallback {
        public ScreenStateMonitor screenMonitor;
        /**
         * True while a delayed retry is pending, so repeated failures post at most one retry at a
         * time.
         */
        public boolean retryScheduled = false;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);     //调用父类的onCreate方法
            setTouchEventsEnabled(true);    // 设置onTouchEvent生效

            if (screenMonitor == null) {
                screenMonitor = new ScreenStateMonitor(getApplicationContext(), true);
            }
            screenMonitor.setListener(new ScreenStateMonitor.ScreenStateListener() {
                @Override
                public void onScreenOn() {
                    Logger.log("===onScreenOn===");
                }

                @Override
                public void onUserPresent() {

                }

                @Override
                public void onScreenOff() {
                    Logger.log("===onScreenOff===");
                }
            });

            // Created before openCameraAndPreview runs, so the first autoFocus call there
            // receives this dispatcher.
            messageDispatcher = new MessageDispatcher();
            // Binding happens before openCameraAndPreview, which passes this dispatcher to
            // autoFocus.
            messageDispatcher.bind(handler, FRAME_MESSAGE_WHAT);
            openCameraAndPreview();

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Only the screen monitor is freed here; the camera is freed by the visibility change
            // or by the service's onDestroy.
            if (screenMonitor != null) {
                screenMonitor.release();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Releasing when hidden frees the camera for other apps; becoming visible reopens it.
            if (visible) {
                openCameraAndPreview();
            } else {
                releaseCamera();
            }
        }

        private void restartPreviewIfVisible() {
            // A retry that fires while the wallpaper is hidden does nothing, and the next
            // visibility change opens the camera instead.
            if (isVisible()) {
                openCameraAndPreview();
            }
        }

        public int computeDisplayRotation() {
            int deviceRotationDegrees = 0;
            int deviceRotation = mWindowManager.getDefaultDisplay().getOrientation();
            switch (deviceRotation) {
                case Surface.ROTATION_0:
                    deviceRotationDegrees = 0;
                    break;
                case Surface.ROTATION_90:
                    deviceRotationDegrees = 90;
                    break;
                case Surface.ROTATION_180:
                    deviceRotationDegrees = 180;
                    break;
                case Surface.ROTATION_270:
                    deviceRotationDegrees = 270;
                    break;
            }
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(0, cameraInfo);
            // Adding 360 keeps the result non-negative. For example, with sensor orientation 90
            // the result is 90 at ROTATION_0 and (90-90+360)%360 = 0 at ROTATION_90. With
            // orientation 0 at ROTATION_270 it is (0-270+360)%360 = 90.
            int displayRotation = (cameraInfo.orientation - deviceRotationDegrees + 360) % 360;
            return displayRotation;
        }

        public void openCameraAndPreview() {
            // Does nothing when the camera is already open, so repeated visibility events do not
            // reopen it.
            if (camera == null) {
                try {
                    camera = Camera.open(0);
                    if (camera == null) {
                        return;
                    }

                    Camera.Parameters previewParams = camera.getParameters();
                    // Uses whichever size the device lists first, so the preview size varies by
                    // device.
                    Camera.Size previewSize = previewParams.getSupportedPreviewSizes().get(0);
                    previewParams.setPreviewSize(previewSize.width, previewSize.height);
                    previewParams.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    previewParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    camera.setParameters(previewParams);
                    camera.setDisplayOrientation(computeDisplayRotation());
                    // The preview is drawn directly into this engine's wallpaper surface.
                    camera.setPreviewDisplay(this.getSurfaceHolder());

                    camera.startPreview();
                    // Called after startPreview, since autofocus needs a running preview.
                    camera.autoFocus(messageDispatcher);
                    retryScheduled = false;
                } catch (Exception e) {
                    Logger.log("摄像：" + e.getMessage());
                    // Releases any partly configured camera so that a later attempt starts from a
                    // closed state.
                    releaseCamera();
                    if (retryScheduled) {
                        return;
                    }
                    retryScheduled = true;
                    // The runnable clears the flag first, so a failure inside the retry can
                    // schedule the next one.
                    handler.postDelayed(() -> {
                        retryScheduled = false;
                        restartPreviewIfVisible();
                    }, 1000L);
                }
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // 收到数据后，将其回收，继续接收新的影像数据。
            Camera cam = CameraLiveWallpaper.this.camera;
            // Hands the frame buffer back to the camera so it can be filled with a new frame.
            cam.addCallbackBuffer(data);
        }
    }
}
