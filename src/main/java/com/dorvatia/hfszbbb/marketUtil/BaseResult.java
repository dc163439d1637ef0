package com.dorvatia.hfszbbb.marketUtil;

/**
 * Answer of scene/data: {code, msg}, code 0 = success.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
