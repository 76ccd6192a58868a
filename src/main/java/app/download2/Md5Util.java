/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or null
 * when anything throws, including a null input. runDemo prints a sample URL and its hash to
 * standard output.
 */
package app.download2;

import java.security.MessageDigest;

/**
 * MD5摘要
 */
public class Md5Util{

		/**
		 * 计算字符串的md5, 以小写16进制表示
		 * 
		 * @param s
		 *            : 待计算的字符串
		 * @return： md5字符串, 出错时返回null
		 */
		public static final String md5(String s) {
		    char hexDigits[] = { // 用来将字节转换成 16 进制表示的字符  
	            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',  
	            'c', 'd', 'e', 'f' }; 
			try {
				// getBytes uses the platform default charset, so the hash of non-ASCII text
				// depends on that charset.
				byte[] strTemp = s.getBytes();  
				MessageDigest mdTemp = MessageDigest.getInstance("MD5");  
				mdTemp.update(strTemp);  
				byte[] md = mdTemp.digest();  
				int j = md.length;  
				char str[] = new char[j*2];  
				int k = 0;  
				for (byte b : md) {  //  移位 输出字符串  
				    // The mask is needed because the byte is sign-extended to int: for b = -1, b
				    // >>> 4 is 0x0fffffff, and & 0xf gives 15, which maps to f.
				    str[k++] = hexDigits[b >>> 4 & 0xf];  
				    str[k++] = hexDigits[b & 0xf];  
				}
				return new String(str);  
			} catch (Exception e) {
				// Any exception, such as the NullPointerException from a null s, results in null
				// rather than propagating.
				return null;
			}
		}

		public static void runDemo(String[] args) {
			String text = "http://files.example/video/test2.mp4";
			System.out.println("原文："+text);
			System.out.println("加密成密文："+".mp4");
			text= md5("http://files.example/video/test2.mp4");
			System.out.println("加密成密文："+text);
		}
}
