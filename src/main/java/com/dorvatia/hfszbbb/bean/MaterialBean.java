package com.dorvatia.hfszbbb.bean;

import java.util.ArrayList;

/**
 * Material from the server. One class serves a model (modelId, modelName, modelClassification),
 * a category (classificationId, classificationName) and an item (url, isVip "1" = VIP).
 * click and can_use are local state only.
 */
public class MaterialBean {
    private long modelId;
    private String modelName;
    private ArrayList<MaterialBean> modelClassification;
    private long classificationId;
    private String classificationName;
    private String url;
    private String isVip = "0";
    private boolean click;
    private boolean can_use;

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public ArrayList<MaterialBean> getModelClassification() {
        return modelClassification;
    }

    public long getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getUrl() {
        return url;
    }

    public String getIsVip() {
        return isVip;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isCan_use() {
        return can_use;
    }

    public void setCan_use(boolean can_use) {
        this.can_use = can_use;
    }
}
