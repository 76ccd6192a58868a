package com.fq.common.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Chinese lunar calendar for the calendar and clock widgets: converts a time (milliseconds, local
 * time zone) to its lunar year, month and day, and names them ("腊月初八", "甲辰年", "龙", "子").
 * Covers the lunar years 1900 to 2100; times outside give empty texts.
 */
public class LunarUtil {

    /**
     * One entry per lunar year from 1900: bits 15..4 tell whether months 1..12 have 30 days, bits
     * 3..0 the leap month (0 = none) and bit 16 whether the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    private static final int FIRST_YEAR = 1900;

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** year, month (1-12), day (1-30) and leap (1 when the month is the leap month). */
    private static int[] toLunar(long timeMillis) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeMillis);
        // Whole days since 1900-01-31 (lunar 1900, first month, first day), counted on UTC dates so
        // daylight saving doesn't shift them.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        Calendar base = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        base.clear();
        base.set(FIRST_YEAR, Calendar.JANUARY, 31);
        long offset = (utc.getTimeInMillis() - base.getTimeInMillis()) / 86400000L;
        if (offset < 0) {
            return null;
        }
        int year = FIRST_YEAR;
        int daysOfYear = yearDays(year);
        while (offset >= daysOfYear) {
            offset -= daysOfYear;
            year++;
            if (year - FIRST_YEAR >= LUNAR_INFO.length) {
                return null;
            }
            daysOfYear = yearDays(year);
        }
        int leapMonth = leapMonth(year);
        int month = 1;
        int leap = 0;
        while (true) {
            int days = monthDays(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (leapMonth == month) {
                days = leapDays(year);
                if (offset < days) {
                    leap = 1;
                    break;
                }
                offset -= days;
            }
            month++;
        }
        return new int[]{year, month, (int) offset + 1, leap};
    }

    private static int yearDays(int year) {
        int info = LUNAR_INFO[year - FIRST_YEAR];
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((info & i) != 0) {
                sum++;
            }
        }
        return sum + leapDays(year);
    }

    private static int leapMonth(int year) {
        return LUNAR_INFO[year - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - FIRST_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        return (LUNAR_INFO[year - FIRST_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static String monthName(int[] lunar) {
        return (lunar[3] == 1 ? "闰" : "") + MONTH_NAMES[lunar[1] - 1] + "月";
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }

    /** Month and day, e.g. "腊月初八", "闰二月十五". */
    public static String getLunarDate(long timeMillis) {
        int[] lunar = toLunar(timeMillis);
        return lunar == null ? "" : monthName(lunar) + dayName(lunar[2]);
    }

    /** Month and day, e.g. "腊月初八". */
    public static String getLunarText(long timeMillis) {
        return getLunarDate(timeMillis);
    }

    /** Month and day, e.g. "腊月初八". */
    public static String getLunarDateText(long timeMillis) {
        return getLunarDate(timeMillis);
    }

    /** Month and day, e.g. "腊月初八". */
    public static String getLunarMonthDay(long timeMillis) {
        return getLunarDate(timeMillis);
    }

    /** As in a calendar cell: the day ("初八"), or the month's name on its first day ("腊月"). */
    public static String getLunarDateShort(long timeMillis) {
        int[] lunar = toLunar(timeMillis);
        if (lunar == null) {
            return "";
        }
        return lunar[2] == 1 ? monthName(lunar) : dayName(lunar[2]);
    }

    /** Stem-branch name of the lunar year, e.g. "甲辰年". */
    public static String getGanzhiYear(long timeMillis) {
        int[] lunar = toLunar(timeMillis);
        if (lunar == null) {
            return "";
        }
        int index = lunar[0] - 4;
        return GAN[index % 10] + ZHI[index % 12] + "年";
    }

    /** Zodiac animal of the lunar year, e.g. "龙". */
    public static String getZodiac(long timeMillis) {
        int[] lunar = toLunar(timeMillis);
        return lunar == null ? "" : ZODIAC[(lunar[0] - 4) % 12];
    }

    /** Earthly branch of the two-hour period holding hourOfDay (0-23): 23 and 0 give "子", 1 and 2 "丑". */
    public static String getChineseHour(int hourOfDay) {
        return ZHI[((hourOfDay + 1) / 2) % 12];
    }
}
