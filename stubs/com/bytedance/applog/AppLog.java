// A stand-in for the ByteDance AppLog analytics service (com.bytedance.applog): no device id, and
// events go nowhere.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context) {
    }

    public static String getDid() {
        return "";
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
