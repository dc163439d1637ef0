/*
 * Collects the string keys used to build backend requests, grouped by call in static nested
 * classes, so a caller writes Interface.WXLogin.code instead of a literal. Every constant's value
 * equals its field name, so the classes translate nothing. They only give each key a checked
 * reference. Keys such as packageName are repeated in each class that needs them, so changing one
 * call's key leaves the others unchanged.
 */
package com.dorvatia.hfszbbb.setting;

/**
 * Request parameter names of the backend calls, one nested class per call. Each value is the JSON
 * key (or query parameter) itself.
 */
public class Interface {

    public static class getModleList {
        public static final String packageName = "packageName";
    }

    public static class getMaterial {
        public static final String modelId = "modelId";
        public static final String classificationId = "classificationId";
    }

    public static class getLoginOut {
        public static final String userId = "userId";
    }

    /**
     * The login call sends the code together with device and version details. Its agentId and
     * fileId keys also appear in the pay calls.
     */
    public static class WXLogin {
        public static final String packageName = "packageName";
        public static final String code = "code";
        public static final String deviceVersion = "deviceVersion";
        public static final String deviceId = "deviceId";
        public static final String versionNumber = "versionNumber";
        public static final String agentId = "agentId";
        public static final String fileId = "fileId";
    }

    public static class reflashToken {
        public static final String packageName = "packageName";
        public static final String userId = "userId";
    }

    public static class getVIPConfigueInfo {
        public static final String packageName = "packageName";
        public static final String agentId = "agentId";
    }

    /**
     * getWXPay and getALiPay hold the same ten keys. A key added to one payment request must be
     * added to the other class separately.
     */
    public static class getWXPay {
        public static final String packageName = "packageName";
        public static final String id = "id";
        public static final String agentId = "agentId";
        public static final String deviceId = "deviceId";
        public static final String androidId = "androidId";
        public static final String bdDid = "bdDid";
        public static final String apiKey = "apiKey";
        public static final String siteId = "siteId";
        public static final String fileId = "fileId";
        public static final String couponId = "couponId";
    }

    public static class getALiPay {
        public static final String packageName = "packageName";
        public static final String id = "id";
        public static final String agentId = "agentId";
        public static final String deviceId = "deviceId";
        public static final String androidId = "androidId";
        public static final String bdDid = "bdDid";
        public static final String apiKey = "apiKey";
        public static final String siteId = "siteId";
        public static final String fileId = "fileId";
        public static final String couponId = "couponId";
    }

    /**
     * getCoupon is the only call with a channel key. It shares fileId and deviceId with the login
     * and pay calls.
     */
    public static class getCoupon {
        public static final String packageName = "packageName";
        public static final String channel = "channel";
        public static final String fileId = "fileId";
        public static final String deviceId = "deviceId";
    }
}
