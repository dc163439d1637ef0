/*
 * Screen-size helpers that read the display metrics of the context's resources.
 */
package com.dorvatia.hfszbbb.util;

import android.content.Context;

public class PUtil {

    /** Screen width in px. */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
