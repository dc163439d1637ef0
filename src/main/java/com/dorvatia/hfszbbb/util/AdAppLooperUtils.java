package com.dorvatia.hfszbbb.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dorvatia.hfszbbb.MyApplication;

/**
 * The interstitial loop of the draw screen: every adSceneLooperSecond seconds an interstitial,
 * while the ad config switches it on and the user has not earned the ad-free reward.
 */
public class AdAppLooperUtils {
    private static AdAppLooperUtils instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;

    public static synchronized AdAppLooperUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdAppLooperUtils();
        }
        instance.activity = activity;
        return instance;
    }

    public void showInsertAd() {
        stopLooper();
        long period = SPUtils.getInstance().getAdSceneLooperSecond() * 1000L;
        if (period <= 0) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyApplication app = MyApplication.getInstance();
                if (app.ad_boo2 && !SPUtils.getInstance().getMarketCommented()) {
                    app.initInsertAD(app.showAdId2, activity, activity.getWindow().getDecorView(), 0);
                }
                handler.postDelayed(this, period);
            }
        }, period);
    }

    static void stopLooper() {
        handler.removeCallbacksAndMessages(null);
    }
}
