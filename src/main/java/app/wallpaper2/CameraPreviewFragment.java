/*
 * Fragment that asks for camera permission when its views are set up, then either shows a
 * back-camera preview in a SurfaceView or, after the open button, sets a camera live wallpaper;
 * the close button clears the wallpaper and finishes the activity. usePreview decides which path
 * startCamera takes. The preview follows SurfaceHolder callbacks: surfaceCreated opens the camera,
 * surfaceChanged configures it and starts preview with autofocus, and surfaceDestroyed releases
 * it. initViews must create windowManager and permissionHelper before checkCameraPermission runs.
 */
package app.wallpaper2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.base.BaseVmFragment;
import com.fq.wallpaper.base.BaseViewModel;
import app.camera.AutoFocusCallback;
import app.databinding.LiveWallpaperViewBinding;
import log.Logger;
import app.permission.CameraHelper;
import app.permission.PermissionChecker;
import app.permission.PermissionListener;
import app.permission.PermissionRequester;
import app.permission.PermissionSupport;

import com.fq.wallpaper.R;
import com.fq.wallpaper.service.CameraLiveWallpaper;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览界面
 */
public class CameraPreviewFragment extends BaseVmFragment<LiveWallpaperViewBinding, BaseViewModel> {

    /**
     * Message code handed with the handler to AutoFocusCallback.
     */
    private static final int REQUEST_CAMERA = 1001;
    /**
     * True shows the in-app preview, false sets the live wallpaper; only switchToWallpaper changes
     * it, and nothing sets it back.
     */
    private boolean usePreview = true;

    /**
     * Opened in surfaceCreated and set to null by releaseCamera.
     */
    private Camera camera;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private AutoFocusCallback autoFocusCallback;

    /**
     * Read by getCameraRotation for the current display rotation.
     */
    private WindowManager windowManager;
    public static CameraPreviewFragment newInstance() {
        return new CameraPreviewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_wallpaper_view;
    }

    private PermissionRequester permissionHelper;
    private final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Dispatches the three buttons wired in initListeners by view id.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            getActivity().finish();
        }
        else if (id == R.id.layout_close){
            clearWallpaperAndExit();
        }
        else if (id == R.id.layout_open){
            switchToWallpaper();
        }
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CAMERA:
                    break;
            }
        }
    };
    /**
     * The flag is flipped before the permission check so that startCamera, reached by any
     * permission path, sets the wallpaper.
     */
    private void switchToWallpaper() {
        usePreview = false;
        checkCameraPermission();
    }
    public void checkCameraPermission() {
        if (PermissionChecker.isRequestEnabled()) {
            // With requests enabled, a missing camera permission goes through
            // requestPermissionsDirect and every other case through requestPermissions; in both,
            // startCamera runs when the call returns true or when the listener's onGranted fires.
            if (PermissionSupport.isPermissionCheckNeeded() && !CameraHelper.hasCameraPermission(getContext())) {
                boolean hasPermission = permissionHelper.requestPermissionsDirect(
                        cameraPermissions, true,
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                startCamera();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                );
                if (hasPermission){
                    startCamera();
                }
            } else {
                boolean hasPermission = permissionHelper.requestPermissions(cameraPermissions, true,
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                startCamera();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                );
                if (hasPermission){
                    startCamera();
                }
            }
        } else if (PermissionSupport.isPermissionCheckNeeded() && !CameraHelper.canUseCamera(getContext())) {
            // With requests disabled and the camera unusable, only a toast is shown and the camera
            // is not started.
            showToast(getContext().getString(R.string.camera_permission_str));
        } else {
            startCamera();
        }

    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // Results go back to permissionHelper, which issued the request.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void initListeners() {
        getBackButton().setOnClickListener(this::onViewClick);
        getMBinding().closeLayout.setOnClickListener(this::onViewClick);
        getMBinding().openLayout.setOnClickListener(this::onViewClick);
    }

    @Override
    public void initViews() {
        getTitleView().setText(R.string.camera_str);
        // Created before checkCameraPermission, which needs permissionHelper and may lead to
        // getCameraRotation reading windowManager.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        permissionHelper = new PermissionRequester(getActivity());

        checkCameraPermission();

        autoFocusCallback = new AutoFocusCallback();
        autoFocusCallback.setHandler(handler, REQUEST_CAMERA);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only handler messages are cleared here; the camera is released through surfaceDestroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    private void clearWallpaperAndExit(){
        // A failed clear is only logged; the toast and finish still happen.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
            wallpaperManager.clear();
        }  catch (IOException e1) {
            e1.printStackTrace();
        }
        showToast(R.string.closed);
        getActivity().finish();
    }
    public void startCamera(){
        // Preview mode adds a surface and defers camera work to its callbacks; otherwise the live
        // wallpaper is set directly.
        if (usePreview) {
            showPreviewSurface();
        } else {
            CameraLiveWallpaper.setWallpaper(getActivity());
        }
    }
    public int getCameraRotation() {
        // Uses camera id 0; the result is (sensor orientation − display degrees + 360) % 360, e.g.
        // sensor 90 at rotation 90 gives 0, and sensor 0 at rotation 270 gives 90, the +360
        // keeping it non-negative.
        int cameraId = 0;
        int rotation = windowManager.getDefaultDisplay().getOrientation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return (info.orientation - degrees + 360) % 360;
    }
    private void startCameraPreview() {
        try {
            // Takes the first supported preview size, sets auto flash and focus, applies
            // orientation and the surface, starts preview, then requests autofocus, which needs a
            // running preview. If the camera failed to open, the null camera throws here and the
            // error is only logged.
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
            Camera.Size size = sizeList.get(0);
            parameters.setPreviewSize(size.width, size.height);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(getCameraRotation());
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**显示预览界面*/
    private void showPreviewSurface(){
        // Each call adds a new SurfaceView to the container; the camera is opened only once its
        // surface exists.
        surfaceView = new SurfaceView(getContext());
        getPreviewContainer().addView(surfaceView);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceCallback());
    }
    /**
     * Clears the preview callback and stops preview before release; the field is nulled, so a
     * second call does nothing.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
    class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger.d("surfaceCreated");
            try {
                // CAMERA_FACING_BACK is passed as the camera id; its value 0 matches the id
                // getCameraRotation queries. On failure the error is logged and camera stays null.
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            }  catch (Exception e) {
                Logger.d("surfaceCreated e="+ e.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Logger.d("surfaceChanged");
            try {
                // Can be called more than once per surface; each call reconfigures and restarts
                // the preview.
                startCameraPreview();
            }  catch (Exception e) {
                Logger.d("surfaceChanged e="+ e.getMessage());
            }
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Logger.d("surfaceDestroyed");
            // The camera is released whenever the surface goes away, including when the fragment's
            // view is torn down.
            releaseCamera();
        }
    }

    /**
     * Accessors for views in the data-binding layout.
     */
    private ImageButton getBackButton(){
        return getMBinding().backButton;
    }
    private TextView getTitleView(){
        return getMBinding().detailTitleText;
    }
    private FrameLayout getPreviewContainer(){
        return getMBinding().surfaceViewContainer;
    }
}
