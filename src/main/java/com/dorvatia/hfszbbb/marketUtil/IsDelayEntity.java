package com.dorvatia.hfszbbb.marketUtil;

/**
 * Answer {code, msg, data}: data = the user has already been rewarded for a store comment.
 */
public class IsDelayEntity {
    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getData() {
        return data;
    }
}
