package com.dorvatia.hfszbbb.marketUtil;

/**
 * Answer of scene/praise: {code, msg, data}, data = the praise text to copy.
 */
public class ScenePraiseResult {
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
