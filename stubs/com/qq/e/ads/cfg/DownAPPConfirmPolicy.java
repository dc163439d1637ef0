// A stand-in for the GDT ad SDK's download-confirm policy (com.qq.e.ads.cfg).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
