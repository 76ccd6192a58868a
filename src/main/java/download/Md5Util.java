/*
 * Turns a string into the lowercase hex form of its MD5 digest, which is used to name download
 * files.
 */
package download;

import java.security.MessageDigest;

public class Md5Util {

    public final static String md5(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6','7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // Uses the platform default charset, so non-ASCII input is hashed in that encoding.
            byte[] btInput = s.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];
                // Each digest byte becomes two hex characters, high nibble first. The mask drops
                // the sign-extended bits, so byte 0xAB gives "ab", and the 16-byte digest gives 32
                // characters.
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static void demoEncrypt(String[] args) {
        System.out.println("原文："+"http://files.example/video/test2.mp4");
        System.out.println("加密成密文："+".mp4");
        String cipherText = md5("http://files.example/video/test2.mp4");
        System.out.println("加密成密文："+cipherText);
    }
}
