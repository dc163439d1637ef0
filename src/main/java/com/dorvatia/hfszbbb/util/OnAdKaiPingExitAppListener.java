package com.dorvatia.hfszbbb.util;

/**
 * Called when the exit splash ad is done.
 */
public interface OnAdKaiPingExitAppListener {
    void onAdClose();
}
