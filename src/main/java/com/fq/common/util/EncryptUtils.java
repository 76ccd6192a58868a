/*
 * Computes MD5 digests as 32-character lowercase hex strings: of a key followed by a timestamp, of
 * a single string, or of a file read in 1024-byte chunks. Each method returns null instead of
 * throwing when hashing fails, and each uses its own hex encoding.
 */
package com.fq.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptUtils {

    /**
     * 计算 MD5，失败时返回null
     */
    public static String md5WithKey(String key, String timestamp) {

        String md5Key = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Updating with the key and then digesting the timestamp hashes the two byte sequences
            // back to back, the same as hashing key + timestamp as one UTF-8 string.
            md5.update(key.getBytes("UTF8"));
            byte s[] = md5.digest(timestamp.getBytes("UTF8"));
            for (int i = 0; i < s.length; i++) {
                // OR-ing with 0xFFFFFF00 forces eight hex digits whose last two are the byte, so
                // substring(6) keeps a leading zero: byte 0x0A gives "ffffff0a", then "0a".
                md5Key += Integer.toHexString((0x000000FF & s[i]) | 0xFFFFFF00).substring(6);
            }
            return md5Key;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取md5加密的十六进制字符串
     */
    public static final String md5Hex(String target) {
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes() uses the platform default charset rather than the UTF-8 of md5WithKey, so
            // non-ASCII input can hash differently between the two methods.
            byte[] input = target.getBytes();
            java.security.MessageDigest md = java.security.MessageDigest
                    .getInstance("MD5");
            md.update(input);
            byte[] mds = md.digest();

            int j = mds.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = mds[i];
                // The byte is sign-extended before the shift, but masking with 0xf keeps only the
                // high nibble: 0xAB becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA and masks to 0xA.
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return (new String(str));

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * md5验证文件  <br/>
     */
    public static String md5File(File file) {

        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Signum 1 reads the digest as a positive number, so a leading 1 bit does not produce a
        // minus sign.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // BigInteger drops leading zero digits, so the result is padded back to 32 characters.
        return String.format("%032x", bigInt);
    }
}
