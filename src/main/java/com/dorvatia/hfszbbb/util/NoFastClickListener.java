package com.dorvatia.hfszbbb.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a tap coming sooner than MIN_CLICK_DELAY_TIME after the last one it
 * let through.
 */
public abstract class NoFastClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
