/*
 * Holds all RemindEventBean items as one object for storing and reading back; the list is null
 * until set.
 */
package com.dorvatia.hfszbbb.bean;

import java.util.List;

/**
 * The stored "eventList": all reminder events.
 */
public class RemindEventListEntity {
    private List<RemindEventBean> remindEventBeanList;

    public List<RemindEventBean> getRemindEventBeanList() {
        return remindEventBeanList;
    }

    public void setRemindEventBeanList(List<RemindEventBean> remindEventBeanList) {
        this.remindEventBeanList = remindEventBeanList;
    }
}
