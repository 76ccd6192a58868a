/*
 * Encrypts a string with AES/ECB/PKCS7Padding using the key string's bytes, then Base64-encodes
 * the result with all line breaks removed. Empty data or an empty key returns the input unchanged.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 文件名：AesUtil
 */
public abstract class AesUtil {


    public static String aesEncrypt(String data, String key) {
        if (TextUtils.isEmpty(data))
            return data;

        if (key.isEmpty())
            return data;

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            byte[] encodeByte = null;
            try {
                // Cipher errors are only logged here, leaving encodeByte null.
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                encodeByte = cipher.doFinal(data.getBytes(Charset.forName("UTF-8")));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException |
                     IllegalBlockSizeException | InvalidKeyException e) {
                e.printStackTrace();
            }
            // Base64.DEFAULT inserts line breaks, which are stripped so the result fits on one
            // line; any exception reaching the outer handler yields an empty string.
            String value = new String(Base64.encode(encodeByte, Base64.DEFAULT));
            if (value.contains("\n")) {
                return value.replace("\n", "");
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
