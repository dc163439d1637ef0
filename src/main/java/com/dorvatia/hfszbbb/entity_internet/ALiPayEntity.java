package com.dorvatia.hfszbbb.entity_internet;

/**
 * Answer of alipay/appAilPay: {code, msg, data}, data = the signed order string.
 */
public class ALiPayEntity {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
