package com.dorvatia.hfszbbb.util;

/**
 * Ends the interstitial loop, once the comment reward has made the app ad-free.
 */
public class AdChaPingAppLooperUtils {
    private static AdChaPingAppLooperUtils instance;
    private OnAdCloseListener listener;

    public interface OnAdCloseListener {
        void onAdClose();
    }

    public static synchronized AdChaPingAppLooperUtils getInstance(OnAdCloseListener listener) {
        if (instance == null) {
            instance = new AdChaPingAppLooperUtils();
        }
        instance.listener = listener;
        return instance;
    }

    public void destroyAD() {
        AdAppLooperUtils.stopLooper();
        listener.onAdClose();
    }
}
