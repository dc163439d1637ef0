/*
 * Maps a month number to its Chinese month name by indexing a fixed twelve-entry table at month -
 * 1; 12 gives "十二月".
 */
package com.dorvatia.hfszbbb.util;

public class MonthTranslator {

    private static final String[] MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /** 1 gives "一月"; "" outside 1 to 12. */
    public static String translateMonth(int month) {
        return month >= 1 && month <= 12 ? MONTHS[month - 1] : "";
    }
}
