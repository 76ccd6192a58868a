package com.fq.wallpaper.util;

import android.net.Uri;
import android.text.TextUtils;

import com.fq.wallpaper.manager.UserManager;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.math.RoundingMode;
import java.util.Map;

/**
 * String helpers: empty checks, image addresses on the configured photo domain, counts shown in
 * units of 万 (ten thousand), URL query strings and the characters text inputs accept.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * A full image address: a path is put after the photo domain; an absolute address (http or
     * https) is returned as it is; null gives "".
     */
    public static String getFullUrl(String url) {
        if (isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String domain = UserManager.getPhotoDomain();
        if (domain.endsWith("/") && url.startsWith("/")) {
            return domain + url.substring(1);
        }
        if (!domain.endsWith("/") && !url.startsWith("/")) {
            return domain + "/" + url;
        }
        return domain + url;
    }

    public static String formatUrl(String url) {
        return getFullUrl(url);
    }

    public static String getImageUrl(String url) {
        return getFullUrl(url);
    }

    public static String toImageUrl(String url) {
        return getFullUrl(url);
    }

    /**
     * Counts below 10000 as they are; larger ones in 万 with one decimal, e.g. 12345 gives "1.2w".
     */
    public static String formatNumber(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal value = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + "w";
    }

    public static String formatNumber(int count) {
        return formatNumber((long) count);
    }

    public static String formatCount(int count) {
        return formatNumber((long) count);
    }

    public static String formatCount(long count) {
        return formatNumber(count);
    }

    public static String formatBalance(long balance) {
        return formatNumber(balance);
    }

    /**
     * The value of a query parameter of the link, or "" when it has none.
     */
    public static String getQueryParam(String url, String key) {
        if (isEmpty(url) || isEmpty(key)) {
            return "";
        }
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Adds the parameters to the URL's query string (encoded).
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * True when the text holds characters the inputs refuse: emoji and other symbols outside the
     * basic plane, or control characters other than line breaks and tabs.
     */
    public static boolean containsIllegalChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c)) {
                return true;
            }
            if (Character.isISOControl(c) && c != '\n' && c != '\r' && c != '\t') {
                return true;
            }
            int type = Character.getType(c);
            if (type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAllowedInput(String text) {
        return !containsIllegalChars(text);
    }

    public static String normalizeUrl(String url) {
        return getFullUrl(url);
    }

    public static String getUrlParameter(String url, String key) {
        return getQueryParam(url, key);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    /**
     * A password of 6 to 16 characters, letters and digits only.
     */
    public static boolean isValidPassword(String pwd) {
        return pwd != null && pwd.matches("^[A-Za-z0-9]{6,16}$");
    }

    public static boolean isPassword(String pwd) {
        return isValidPassword(pwd);
    }

    /**
     * 138****5678 for an 11-digit number; other values are returned unchanged ("" for null).
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String formatMobile(String phone) {
        return maskPhone(phone);
    }

    /** The date as yyyyMMddHHmmss, e.g. for file names. */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date);
    }

    /** The text's MD5 as lower-case hex. */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
