package com.dorvatia.hfszbbb.bean;

/**
 * One classify (event category) of the stored "classify" list. Same JSON fields as
 * entity.ClassifyBean, which reads and writes the same list.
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
