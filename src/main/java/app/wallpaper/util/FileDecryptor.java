/*
 * Reads a text file, joins its lines without separators, Base64-decodes the result and decrypts it
 * with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a key string. readAndDecrypt
 * chains readFile into decryptAes. Failures surface as an empty string from reading or as null
 * from decryption, never as exceptions.
 */
package app.wallpaper.util;

import com.fq.wallpaper.util.StringUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import log.Logger;

public class FileDecryptor {

  public static final String KEY_PRIMARY = "PLACEHOLDER_KEY1";

  public static final String KEY_ALTERNATE = "PLACEHOLDER_KEY1";

  public static final String KEY_THIRD = "PLACEHOLDER_KEY2";

  public static final String KEY_FOURTH = "PLACEHOLDER_KEY3";

  /**
   * The key's UTF-8 form must be 16, 24 or 32 bytes for AES. Any other length, malformed Base64,
   * or bad padding from a wrong key is caught here and returns null.
   */
  public static String decryptAes(String key, String inputText) {
    try {
      Logger.debug("txt:" + inputText);
      byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
      SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, secretKey);
      byte[] decryptedBytes = Base64.decode(inputText, Base64.NO_WRAP);
      byte[] decryptedResult = cipher.doFinal(decryptedBytes);
      return new String(decryptedResult, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }


  public static String readAndDecrypt(String filePath, String key) {
    String rawData = readFile(filePath);
    if (StringUtils.isEmpty(rawData)) {
      return rawData;
    }

    return decryptAes(key, rawData);
  }

  /**
   * Line breaks are dropped, so Base64 text split over several lines is rejoined before the
   * NO_WRAP decode. On a read error the text gathered so far is returned; if the file could not be
   * opened, that is an empty string.
   */
  public static String readFile(String filePath) {
    StringBuffer contentBuilder = new StringBuffer();
    BufferedReader fileReader = null;

    try {
      fileReader = new BufferedReader(new FileReader(filePath));
      String line;
      while ((line = fileReader.readLine()) != null) {
        contentBuilder.append(line);
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (fileReader != null) fileReader.close();
      } catch (IOException e) {
      }
    }

    return contentBuilder.toString();
  }
}
