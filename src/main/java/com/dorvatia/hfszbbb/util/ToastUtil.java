/*
 * Shows a toast with the message for the short or long duration picked by one flag.
 */
package com.dorvatia.hfszbbb.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /** @param isLong true for Toast.LENGTH_LONG */
    public static void showToast(String msg, boolean isLong, Context context) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
