/*
 * Formats and parses dates and times with SimpleDateFormat, mostly building a new formatter per
 * call; the two static formatters are used only by formatClockTime. Month and weekday names come
 * from fixed arrays looked up by 0-based index, and an index out of range gives an empty string.
 * Some methods use the default locale and others Locale.CHINA, so locale-dependent text can differ
 * between them.
 */
package com.fq.common.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <br> Description: 时间工具类（也可Android提供的DateUtils类）
 */
public class DateUtil {

    public static final String PATTERN_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_HMS_COMPACT = "HHmmss";
    public static final String PATTERN_HOUR_MINUTE = "HH:mm";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DOT_DATE = "yyyy.MM.dd";
    public static final String PATTERN_SLASH_DATE = "yyyy/MM/dd";
    public static final String PATTERN_YMD_CN = "yyyy年MM月dd日";
    public static final String PATTERN_MONTH_DAY_CN = "MM月dd日";
    public static final String PATTERN_YEAR_MONTH_CN = "yyyy年MM月";
    public static final String PATTERN_TIME_24 = "HH:mm:ss";
    public static final String PATTERN_TIME_12 = "hh:mm:ss";
    public static final String PATTERN_FILE_TIMESTAMP = "yyyyMMdd_HHmmss_SSS";
    public static final String PATTERN_WEEKDAY = "EEEE";

    public static final SimpleDateFormat FORMAT_24H = new SimpleDateFormat(PATTERN_HOUR_MINUTE, Locale.getDefault());
    public static final SimpleDateFormat FORMAT_12H = new SimpleDateFormat("hh:mm", Locale.getDefault());

    public static final String[] MONTH_SHORT_NAMES = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
    public static final String[] MONTH_LONG_NAMES = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    public static final String[] MONTH_CN_NAMES = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    /**
     * The weekday arrays run from Monday at index 0 to Sunday at index 6. Calendar.DAY_OF_WEEK
     * runs from Sunday = 1 to Saturday = 7, so Calendar values need converting before lookup.
     */
    public static final String[] WEEKDAY_CN_NAMES = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public static final String[] WEEKDAY_NAMES = new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    public static String formatUnixDate(long time) {
        // The input is in seconds and is multiplied by 1000 to get the milliseconds
        // SimpleDateFormat expects; an input of 60 is read as 60,000 ms.
        return new SimpleDateFormat(PATTERN_DATE).format(time * 1000);
    }

    public static String convertDateTimeToMonthDay(String dateTime) {
        try {
            SimpleDateFormat inFmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat outFmt = new SimpleDateFormat("MM-dd");
            return outFmt.format(inFmt.parse(dateTime));
        } catch (Exception ex) {
            ex.printStackTrace();
            // If parsing fails, the input is returned unchanged rather than null.
            return dateTime;
        }
    }

    public static String formatDurationHm(long duration) {
        // Milliseconds are dropped first, then the result is rounded up to the next whole minute.
        // 3,661,500 ms becomes 3,661 s, and the leftover 1 s adds 59 s to reach 3,720 s, giving
        // "1h 2min". 60,500 ms becomes 60 s with no leftover, giving "0h 1min".
        long seconds = duration / 1000;
        long extra = seconds % 60;
        if (extra != 0) {
            seconds += 60 - extra;
        }
        return (seconds / 3600) + "h " + ((seconds % 3600) / 60) + "min";
    }

    public static String formatDate(long time) {
        return formatDateWithPattern(time, PATTERN_DATE);
    }

    public static String formatDateWithPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    public static String getTodayDate() {
        return getCurrentDateWithPattern(PATTERN_DATE);
    }

    public static String getCurrentDateWithPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static int getMaxDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 and rolling back one day wraps to the last day of the same month,
        // because roll does not carry into the month field. February of a non-leap year gives 28.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    public static String getShortMonthName(int index) {
        return index >= 0 && index < MONTH_SHORT_NAMES.length ? MONTH_SHORT_NAMES[index] : "";
    }

    public static String getLongMonthName(int index) {
        return index >= 0 && index < MONTH_LONG_NAMES.length ? MONTH_LONG_NAMES[index] : "";
    }

    public static String getChineseMonthName(int index) {
        return index >= 0 && index < MONTH_CN_NAMES.length ? MONTH_CN_NAMES[index] : "";
    }

    public static String getChineseWeekday(int index) {
        return index >= 0 && index < WEEKDAY_CN_NAMES.length ? WEEKDAY_CN_NAMES[index] : "";
    }

    public static String getEnglishWeekday(int index) {
        return index >= 0 && index < WEEKDAY_NAMES.length ? WEEKDAY_NAMES[index] : "";
    }

    public static Calendar parseDateToCalendar(String date) {
        return parseCalendar(date, PATTERN_DATE);
    }

    public static Calendar parseCalendar(String source, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date date = format.parse(source);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when parsing throws or yields no date.
        return null;
    }

    public static String formatTimeHms(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
        String formatted;
        try {
            // Parsing and formatting with the same pattern normalizes field widths, so "1:2:3"
            // becomes "01:02:03". If parsing fails, the original input is kept.
            formatted = outputFormat.format(outputFormat.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            formatted = input;
        }

        String[] split = input.split(":");
        // The zero-hour test reads the raw input, not the normalized text. "00:05:30" becomes
        // "05:30" by dropping its first three characters, while "0:05:30" keeps its hour as
        // "00:05:30".
        if (split.length == 3 && split[0].equals("00")) {
            formatted = formatted.substring(3);
        }
        return formatted;
    }

    public static String formatZero(long time) {
        return "0";
    }

    public static String formatClockTime(Context context, long timestamp) {
        // Only the setting value "12" selects the 12-hour formatter. Any other value, including
        // null when the setting is absent, falls back to 24-hour. The 12-hour pattern has no AM/PM
        // marker.
        String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        if ("12".equals(timeFormat)) {
            try {
                return FORMAT_12H.format(timestamp);
            } catch (Exception ignored) {
            }
        }
        return FORMAT_24H.format(timestamp);
    }
}
