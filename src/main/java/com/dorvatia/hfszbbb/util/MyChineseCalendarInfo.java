package com.dorvatia.hfszbbb.util;

/**
 * Same as ChineseCalendarInfo, for the "my" calendar screen.
 */
public class MyChineseCalendarInfo {

    /** 0 = Sunday to 6 = Saturday; "" for any other value. */
    public static String toWeek(int week) {
        return ChineseCalendarInfo.toWeek(week);
    }

    /** The lunar date of a Gregorian date (month 1 to 12), e.g. "农历正月初一". */
    public static String today(int year, int month, int day) {
        return ChineseCalendarInfo.today(year, month, day);
    }
}
