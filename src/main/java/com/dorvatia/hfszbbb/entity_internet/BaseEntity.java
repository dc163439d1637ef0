package com.dorvatia.hfszbbb.entity_internet;

/**
 * Answer that carries no data: {code, msg}.
 */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
