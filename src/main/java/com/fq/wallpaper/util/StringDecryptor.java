/*
 * Reads a text file and decrypts its Base64 content with AES. decryptFile chains readFileText and
 * aesDecrypt. It returns the read text unchanged when that text is empty, as for a missing or
 * unreadable file, and null when decryption fails.
 */
package com.fq.wallpaper.util;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import log.Logger;

public class StringDecryptor {


    public static final String KEY_PRIMARY = "YOUR_AES_KEY_001";
    public static final String KEY_SECONDARY = "YOUR_AES_KEY_001";
    public static final String KEY_TERTIARY = "YOUR_AES_KEY_002";
    public static final String KEY_QUATERNARY = "YOUR_AES_KEY_003";

    public static String decryptFile(String filePath, String key) {
        String text;

        text = readFileText(filePath);
        if (StringUtils.isEmpty(text)) {
            return text;
        }
        return aesDecrypt(key, text);
    }

    public static String aesDecrypt(String key, String txt) {
        try {
            Logger.log("txt:" + txt);
            // The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long. A
            // wrong length, bad Base64 or a padding error is caught and yields null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(txt, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readFileText(String filePath) {

        StringBuffer file_txt = new StringBuffer();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new FileReader(filePath));
            String line = "";
            while ((line = bf.readLine()) != null) {
                // readLine strips line endings, so wrapped Base64 lines are joined into one string
                // before decoding.
                file_txt.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                }
            }
        }
        // Read errors are only logged, so a missing file gives an empty string, and a failed read
        // gives whatever was read before the failure.
        return file_txt.toString();
    }
}
