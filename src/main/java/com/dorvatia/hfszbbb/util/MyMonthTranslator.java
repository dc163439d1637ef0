/*
 * Appends 月 to any month number; nothing checks the range, so 13 gives "13月".
 */
package com.dorvatia.hfszbbb.util;

public class MyMonthTranslator {

    /** 3 gives "3月". */
    public static String translateMonth(int month) {
        return month + "月";
    }
}
