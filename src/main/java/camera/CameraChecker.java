/*
 * Probes the camera by opening it through the legacy Camera API and writing its parameters back,
 * then reads a private permission flag from the Camera object by reflection. Results are shared
 * through the static fields: canOpenCamera keeps the opened camera in camera, and
 * hasCameraPermission reuses that camera and then releases it.
 */
package camera;

import android.content.Context;
import android.hardware.Camera;

import java.lang.reflect.Field;

public class CameraChecker {


    public static Boolean supported = true;
    public static Camera camera = null;

    public static Camera openCamera() {
        return camera == null ? Camera.open() : camera;
    }

    public static Boolean isSupported() {
        return supported;
    }

    public static boolean hasCamera(Context context) {
        if (!canOpenCamera()) {
            return false;
        }
        return hasCameraPermission();
    }

    public static boolean checkPermission(Context context) {
        // The non-short-circuit | runs both probes, so the permission probe, which is the one that
        // releases the camera, runs even when the open check succeeds.
        return canOpenCamera() | hasCameraPermission();
    }

    public static boolean canOpenCamera() {
        try {
            camera = openCamera();
            Camera.Parameters p = camera.getParameters();
            camera.setParameters(p);
            supported = true;
            return true;
        } catch (Exception ignored) {
            supported = false;
            return false;
        }
    }


    public static boolean hasCameraPermission() {
        try {
            camera = openCamera();
            final Field permission = camera.getClass().getDeclaredField("mHasPermission");
            permission.setAccessible(true);
            final Boolean hasPermission = (Boolean) permission.get(camera);
            if (camera != null) {
                camera.release();
            }
            camera = null;
            return hasPermission;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // On any failure the result is true only if a camera object is still held, and that
            // camera is then released.
            boolean opened = camera != null;
            if (camera != null) {
                camera.release();
            }
            camera = null;
            return opened;
        }
    }
}
