// A stand-in for the Umeng crash-report service (com.umeng.umcrash): nothing is collected or sent.
package com.umeng.umcrash;

import android.os.Bundle;

public final class UMCrash {
    private UMCrash() {
    }

    public static void initConfig(Bundle config) {
    }
}
