/*
 * Holds the classify list as one object with a plain getter and setter.
 */
package com.dorvatia.hfszbbb.entity;

import java.util.List;

/**
 * The stored "classify" list.
 */
public class ClassifyListEntity {
    /**
     * No initializer: null on a new instance until set.
     */
    private List<ClassifyBean> classifyBeanList;

    public List<ClassifyBean> getClassifyBeanList() {
        return classifyBeanList;
    }

    public void setClassifyBeanList(List<ClassifyBean> classifyBeanList) {
        this.classifyBeanList = classifyBeanList;
    }
}
