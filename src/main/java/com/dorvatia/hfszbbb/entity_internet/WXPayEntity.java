/*
 * Holds a WeChat pay order answer; the nested DataBean carries six text fields and, like the outer
 * class, has only getters.
 */
package com.dorvatia.hfszbbb.entity_internet;

/**
 * Answer of wx/pay/createOrderByConfig: {code, msg, data}, data = the WeChat pay request fields.
 */
public class WXPayEntity {
    private int code;
    private String msg;
    /**
     * Has no initializer, so getData returns null unless data was filled.
     */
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

    /**
     * Every field is a String, timestamp included, and none is parsed or checked here; each reads
     * null if never filled.
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
