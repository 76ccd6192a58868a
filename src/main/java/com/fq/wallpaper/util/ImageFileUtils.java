package com.fq.wallpaper.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片文件工具: saves a downloaded image to the gallery and turns a bitmap into bytes (share
 * thumbnails).
 */
public class ImageFileUtils {

    public static boolean saveImageToGallery(Context context, String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && FileUtils.insertImageToGallery(file);
    }

    /**
     * JPEG at quality 100; with recycle the bitmap is recycled once compressed.
     */
    public static byte[] compressBitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
