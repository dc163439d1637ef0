/*
 * Has only getters, so code, msg and data stay as they were filled.
 */
package com.dorvatia.hfszbbb.entity;

import com.dorvatia.hfszbbb.bean.MaterialBean;

import java.util.ArrayList;

/**
 * Answer of getModelAndClassification and getMaterial: {code, msg, data}.
 */
public class MaterialEntity {
    private int code;
    private String msg;
    /**
     * Has no initializer, so getData returns null if the list was never filled.
     */
    private ArrayList<MaterialBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<MaterialBean> getData() {
        return data;
    }
}
