package com.dorvatia.hfszbbb.util;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Whole calendar days from from's date to to's date, time of day ignored: positive when from is
     * the earlier day.
     */
    public static int getDaysBetween(Calendar from, Calendar to) {
        return (int) ((utcDay(to) - utcDay(from)) / (24L * 60 * 60 * 1000));
    }

    /** Midnight UTC of the calendar's date, so daylight saving does not shift the count. */
    private static long utcDay(Calendar c) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    /** 8, 5 gives "08:05". */
    public static String getHourMinShowStr(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
