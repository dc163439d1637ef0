/*
 * Reads values from the app's manifest meta-data and places plain text on the system clipboard.
 */
package com.dorvatia.hfszbbb.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dorvatia.hfszbbb.MyApplication;

public class Utils {

    /**
     * The channel the app was built for, from the manifest's UMENG_CHANNEL meta-data.
     */
    public static String getChannelName() {
        // Goes through the application context, so it can be called without an activity at hand.
        return getAppMetaData(MyApplication.getContext(), "UMENG_CHANNEL");
    }

    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null", not ""; "" comes only when
            // the app has no meta-data at all or the package lookup fails.
            return info.metaData == null ? "" : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label; the string being copied is the second argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
