/*
 * Converts between files and Base64 text with android.util.Base64, using DEFAULT flags on both
 * sides so the two methods use matching settings. Failures print a stack trace and come back as
 * false or null.
 */
package com.fq.wallpaper.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileBase64Util {
    public static boolean writeBase64ToFile(String base64, String filePath) {
        // Null or malformed input (Base64.decode throws IllegalArgumentException) returns false.
        if (base64 == null) {
            return false;
        }
        byte[] buffer;
        try {
            buffer = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
        try {
            FileOutputStream out = new FileOutputStream(filePath);
            try {
                // The finally closes the stream even when write fails. An IOException from
                // opening, writing or closing returns false.
                out.write(buffer);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String readFileAsBase64(String filePath) {
        // A null or empty path, or any IOException, yields null.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);

            // The buffer size comes from available() and is filled by one read call.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
