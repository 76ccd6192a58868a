/*
 * Decides whether the camera can be used. It opens the camera and writes its parameters back, and
 * on API level 23 and later it also reads the camera object's private mHasPermission field through
 * reflection. The static camera field is shared state: openCamera reuses any instance left there,
 * so a camera kept open by testCameraAccess is the one that checkPermissionFlag inspects, and
 * checkPermissionFlag then releases it and clears the field.
 */
package app.permission;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import java.lang.reflect.Field;

public class CameraHelper {


    /**
     * Holds the result of the last testCameraAccess call; it starts as true before any test runs.
     */
    public static Boolean cameraAvailable = true;

    public static Camera camera = null;

    /**
     * 判断相机是否可用
     */
    public static boolean hasCameraPermission(Context context) {

        // Both checks must pass here, whereas checkCameraAccess accepts either one.
        if (!testCameraAccess()) {
            return false;
        }

        // Android M及以上版本再检查mHasPermission标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkPermissionFlag();
        }
        releaseCamera();
        return true;
    }

    /**
     * 测试是否可以访问相机，失败时再检查权限标志。
     */
    public static boolean checkCameraAccess(Context context) {
        boolean result = testCameraAccess();
        if (result) {
            releaseCamera();
            return true;
        }

        // 第二层验证：检查权限标志
        return checkPermissionFlag();
    }


    public static boolean testCameraAccess() {
        // Open the camera and write its parameters back; any failure means the camera is unavailable.
        boolean result = false;
        try {
            camera = openCamera();
            // 通过setParameters是否抛异常判断相机是否被禁用
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            result = true;
        } catch (Exception e) {
            result = false;
        }

        cameraAvailable = result;
        return result;
    }

    /**
     * 通过反射读取Camera的mHasPermission标志
     */
    public static boolean checkPermissionFlag() {
        try {
            camera = openCamera();
            // 利用反射获得其真实属性
            Field mHasPermission = camera.getClass().getDeclaredField("mHasPermission");
            mHasPermission.setAccessible(true);
            Boolean aBoolean = (Boolean) mHasPermission.get(camera);
            if (camera != null) {
                camera.release();
            }
            camera = null;
            return aBoolean;
        } catch (Exception e) {
            e.printStackTrace();
            boolean opened = camera != null;
            releaseCamera();
            return opened;
        }
    }

    public static Camera openCamera() {
        return camera == null ? Camera.open() : camera;
    }

    private static void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public static Boolean isCameraAvailable() {
        return cameraAvailable;
    }

}
