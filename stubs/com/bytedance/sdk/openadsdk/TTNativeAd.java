// A stand-in for the ByteDance (Pangle/GroMore) ad SDK (com.bytedance.sdk.openadsdk): no ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
