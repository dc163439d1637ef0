package com.dorvatia.hfszbbb.entity_internet;

/**
 * Answer of vipInfo: {code, msg, data}, data = membership state and expiry text.
 */
public class VipEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isMember;
        private String time;

        public boolean isIsMember() {
            return isMember;
        }

        public String getTime() {
            return time;
        }
    }
}
