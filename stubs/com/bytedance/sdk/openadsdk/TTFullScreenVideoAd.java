// A stand-in for the ByteDance (Pangle/GroMore) ad SDK (com.bytedance.sdk.openadsdk): no ad ever fills.
// Never instantiated here: no interstitial is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
