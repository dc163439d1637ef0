/*
 * Holds the parsed scene/info answer: a result code, a message and the list of scene configs, read
 * only through getters.
 */
package com.dorvatia.hfszbbb.marketUtil;

import java.util.List;

/**
 * Answer of scene/info: {code, msg, data}.
 */
public class SceneConfigResult {
    private int code;
    private String msg;
    private List<SceneConfig> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SceneConfig> getData() {
        return data;
    }
}
