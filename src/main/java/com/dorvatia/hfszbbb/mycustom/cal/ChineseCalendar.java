package com.dorvatia.hfszbbb.mycustom.cal;

import java.util.GregorianCalendar;

/**
 * A Gregorian date that can also tell its Chinese lunar date, worked out by the platform's ICU
 * calendar. Lunar years are numbered by the Gregorian year they begin in; a leap month is given as
 * the negative of the month it repeats (-4 is 闰四月).
 */
public class ChineseCalendar extends GregorianCalendar {
    /** ICU's Chinese extended year minus this is the Gregorian year the lunar year begins in. */
    private static final int YEAR_OFFSET = 2637;
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Today. */
    public ChineseCalendar() {
        super();
    }

    public int getLunarYear() {
        return lunar().get(android.icu.util.Calendar.EXTENDED_YEAR) - YEAR_OFFSET;
    }

    /** 1..12, negative for a leap month. */
    public int getLunarMonth() {
        android.icu.util.ChineseCalendar lunar = lunar();
        int month = lunar.get(MONTH) + 1;
        return lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month;
    }

    public int getLunarDay() {
        return lunar().get(DAY_OF_MONTH);
    }

    /** The lunar date in Chinese, e.g. 正月初一 or 闰四月十五. */
    public String getLunarText() {
        return monthName(getLunarMonth()) + dayName(getLunarDay());
    }

    /**
     * Moves this to the Gregorian date of the given lunar date. A year without that leap month
     * takes the plain month; a day past the month's end takes its last day.
     */
    public void setLunar(int year, int month, int day) {
        int[][] months = lunarMonths(year);
        int i = indexOf(months[0], month);
        if (i < 0) {
            i = indexOf(months[0], Math.abs(month));
        }
        int julianDay = months[1][i] + Math.min(day, months[1][i + 1] - months[1][i]) - 1;
        android.icu.util.GregorianCalendar gregorian = new android.icu.util.GregorianCalendar();
        gregorian.clear();
        gregorian.set(android.icu.util.Calendar.JULIAN_DAY, julianDay);
        set(gregorian.get(YEAR), gregorian.get(MONTH), gregorian.get(DAY_OF_MONTH));
    }

    /**
     * The months of a lunar year in order ([0], leap months negative) and the Julian day each
     * begins on, followed by the first day of the next year ([1]).
     */
    public static int[][] lunarMonths(int year) {
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.clear();
        lunar.set(android.icu.util.Calendar.EXTENDED_YEAR, year + YEAR_OFFSET);
        lunar.set(MONTH, 0);
        lunar.set(DAY_OF_MONTH, 1);
        int julianDay = lunar.get(android.icu.util.Calendar.JULIAN_DAY);
        int[] months = new int[13];
        int[] starts = new int[14];
        int n = 0;
        while (lunar.get(android.icu.util.Calendar.EXTENDED_YEAR) == year + YEAR_OFFSET) {
            int month = lunar.get(MONTH) + 1;
            months[n] = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month;
            starts[n++] = julianDay;
            julianDay += lunar.getActualMaximum(DAY_OF_MONTH);
            lunar.clear();
            lunar.set(android.icu.util.Calendar.JULIAN_DAY, julianDay);
        }
        starts[n] = julianDay;
        return new int[][]{java.util.Arrays.copyOf(months, n), java.util.Arrays.copyOf(starts, n + 1)};
    }

    /** e.g. 正月, 闰四月, 腊月. */
    public static String monthName(int month) {
        return (month < 0 ? "闰" : "") + MONTHS[Math.abs(month) - 1] + "月";
    }

    /** 初一..初十, 十一.., 二十, 廿一.., 三十. */
    public static String dayName(int day) {
        if (day == 20 || day == 30) {
            return day == 20 ? "二十" : "三十";
        }
        return new String[]{"初", "十", "廿"}[(day - 1) / 10] + DIGITS[(day - 1) % 10];
    }

    private android.icu.util.ChineseCalendar lunar() {
        android.icu.util.GregorianCalendar gregorian =
                new android.icu.util.GregorianCalendar(get(YEAR), get(MONTH), get(DAY_OF_MONTH));
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.clear();
        lunar.set(android.icu.util.Calendar.JULIAN_DAY, gregorian.get(android.icu.util.Calendar.JULIAN_DAY));
        return lunar;
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
