// A stand-in for the Umeng analytics service (com.umeng.commonsdk): the served SDK fails bytecode
// verification under Robolectric, and nothing is reported anywhere. The calls do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
