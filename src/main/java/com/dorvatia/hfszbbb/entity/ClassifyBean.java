package com.dorvatia.hfszbbb.entity;

/**
 * One classify (event category) of the stored "classify" list. Same JSON fields as
 * bean.ClassifyBean, which reads and writes the same list.
 */
public class ClassifyBean {
    private String classStr;
    private boolean select;

    public ClassifyBean(String classStr, boolean select) {
        this.classStr = classStr;
        this.select = select;
    }

    public String getClassStr() {
        return classStr;
    }
}
