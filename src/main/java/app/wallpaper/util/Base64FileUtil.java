/*
 * Converts between files on disk and Base64 text using Android's Base64 codec in DEFAULT mode,
 * which wraps encoded output in lines. Failures are printed and reported as false or null rather
 * than thrown.
 */
package app.wallpaper.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64FileUtil {
    /**
     * 将Base64字符串保存到文件
     * @param base64String 包含Base64数据的字符串
     * @param filePath     文件保存路径
     */
    public static boolean saveBase64ToFile(String base64String, String filePath) {
       Boolean result = true;
        // 解码Base64字符串
        if (base64String == null) {
            return false;
        }
        byte[] decodedBytes;
        try {
            decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
        // 写入文件
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            fos.write(decodedBytes);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static String readFileAsBase64(String filePath) {
        byte[] bytes = null;
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        // 读取文件为字节数组
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            bytes = new byte[fis.available()];
            fis.read(bytes);
            // 将字节数组编码为Base64字符串
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
