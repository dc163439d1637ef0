package com.dorvatia.hfszbbb.util;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Week day names and lunar dates for the calendar screens.
 */
public class ChineseCalendarInfo {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** 0 = Sunday to 6 = Saturday; "" for any other value. */
    public static String toWeek(int week) {
        return week >= 0 && week < WEEKS.length ? WEEKS[week] : "";
    }

    /** The lunar date of a Gregorian date (month 1 to 12), e.g. "农历正月初一". */
    public static String today(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return "农历" + (leap ? "闰" : "") + MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月"
                + dayName(lunar.get(ChineseCalendar.DAY_OF_MONTH));
    }

    /** 1 gives "初一", 15 "十五", 20 "二十", 21 "廿一", 30 "三十". */
    private static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 11];
        }
        if (day % 10 == 0) {
            return DIGITS[day / 10 - 1] + "十";
        }
        return "廿" + DIGITS[day - 21];
    }
}
