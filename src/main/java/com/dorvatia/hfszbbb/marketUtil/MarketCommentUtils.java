package com.dorvatia.hfszbbb.marketUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The review-for-reward flow: the jump to the store page, and the looper that invites the user
 * to comment as the scene config says.
 */
public class MarketCommentUtils {
    private static MarketCommentUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int shownCount;

    public static synchronized MarketCommentUtils getInstance() {
        if (instance == null) {
            instance = new MarketCommentUtils();
        }
        return instance;
    }

    /**
     * Opens this app's store page and remembers when, so that the stay can be measured on return.
     * The result comes back to the activity as request code 1001.
     */
    public void marketComment(Activity activity) {
        SPUtils.getInstance().setMarketCommentJumpTime(System.currentTimeMillis());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Every adSceneLooperSecond seconds posts a MarketCommentEvent while the scene is on, the user
     * has neither commented nor paid, no invitation is showing, and fewer than the configured
     * number were shown.
     */
    public void marketCommentLooperTask(Activity activity) {
        handler.removeCallbacksAndMessages(null);
        long period = SPUtils.getInstance().getAdSceneLooperSecond() * 1000L;
        if (period <= 0) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils sp = SPUtils.getInstance();
                if (sp.getAdSceneStatus() != 0 && !sp.getMarketCommented() && !MyApplication.getInstance().isVip()
                        && !sp.getMarketCommentShowing() && shownCount < sp.getMarketCommentShowCount()) {
                    shownCount++;
                    EventBus.getDefault().post(new MarketCommentEvent());
                }
                if (!activity.isDestroyed()) {
                    handler.postDelayed(this, period);
                }
            }
        }, period);
    }
}
