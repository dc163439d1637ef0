// A stand-in for the ByteDance (Pangle/GroMore) ad SDK (com.bytedance.sdk.openadsdk): no ad ever fills.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
