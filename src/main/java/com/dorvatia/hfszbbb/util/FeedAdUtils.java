/*
 * Wraps the view a feed ad supplies in a new FrameLayout created on the given activity, so the
 * caller gets a container it can place; null when the ad has no view to show.
 */
package com.dorvatia.hfszbbb.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Builds the view of a self-rendered feed ad.
 */
public class FeedAdUtils {

    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, TTNativeAd.AdInteractionListener listener) {
        View adView = ad.getAdView();
        if (adView == null) {
            return null;
        }
        FrameLayout container = new FrameLayout(activity);
        container.addView(adView);
        return container;
    }
}
