// Part of a replacement for haibin CalendarView (com.haibin.calendarview): one day (month 1..12).
package com.haibin.calendarview;

/**
 * Holds one date's year, month (1 to 12) and day; getWeek shifts java.util.Calendar's weekday down
 * to 0 for Sunday, and getGregorianFestival matches month * 100 + day (October 1 gives 1001).
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Day of the week, 0 = Sunday .. 6 = Saturday. */
    public int getWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** The fixed-date Gregorian holiday on this day, or "". */
    public String getGregorianFestival() {
        switch (month * 100 + day) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1224: return "平安夜";
            case 1225: return "圣诞节";
            default: return "";
        }
    }
}
