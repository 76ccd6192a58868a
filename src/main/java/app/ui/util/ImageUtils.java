/*
 * Reads EXIF orientation from an image stream or file and produces an upright bitmap or a Uri to
 * one. getOrientationDegrees maps the EXIF orientation tag to 0, 90, 180 or 270. rotateBitmap
 * applies that angle through a Matrix. getRotatedImageUri and decodeRotatedBitmap chain decoding
 * and rotation on top of these. EXIF read failures fall back to 0 degrees, so the image is treated
 * as upright.
 */
package app.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {



    /**
     * Throws on construction so the class is only used through its static methods.
     */
    public ImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getRotationDegrees(InputStream is) {

        try {
            ExifInterface ei = new ExifInterface(is);
            return ei.getRotationDegrees();
        } catch (IOException | NullPointerException exception) {
            // I/O or null-pointer failures are logged and reported as 0, the same answer as an
            // unrotated image.
            exception.printStackTrace();
        }

        return 0;
    }

    public static int getOrientationDegrees(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // A missing tag defaults to ORIENTATION_NORMAL; only the three pure rotations give a
            // nonzero angle, and mirrored or transposed values fall to 0.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A rotated image is written into the shared media store and its content Uri is returned;
     * otherwise, or when the media store refuses the insert, a file Uri to the untouched path.
     */
    public static Uri getRotatedImageUri(Activity context, String path) {
        int rotationDegrees = getOrientationDegrees(path);
        // Upright images skip decoding entirely and keep their original file path.
        if (rotationDegrees != 0) {
            // The decoded bitmap is handed straight to rotateBitmap, which recycles it, so only
            // the rotated copy survives.
            Bitmap bitmap = rotateBitmap(BitmapFactory.decodeFile(path), rotationDegrees);
            String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            return inserted != null ? Uri.parse(inserted) : Uri.fromFile(new File(path));
        } else {
            return Uri.fromFile(new File(path));
        }
    }

    /**
     * The passed bitmap is recycled here unless createBitmap returned it as is (0 degrees), so
     * callers must use only the returned one afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering is on for smoother output; a 90-degree turn swaps the dimensions, so a 400x300
        // source becomes 300x400.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (newBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * Decodes at full size with no sampling, and the angle is applied as given, for example one
     * taken from getOrientationDegrees.
     */
    public static Bitmap decodeRotatedBitmap(String path, int rotationDegrees) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return rotateBitmap(bitmap, rotationDegrees);
    }
}
