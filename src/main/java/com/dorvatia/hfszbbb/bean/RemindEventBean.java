/*
 * Carries one reminder's user fields (title, show date and time, classify, top flag, repeat text)
 * and its computed target date and dealDayNum. It is Serializable so it can travel in an Intent
 * extra. It is Cloneable so repeat copies can be made and linked back through
 * setOrignalRemindBean.
 */
package com.dorvatia.hfszbbb.bean;

import java.io.Serializable;

/**
 * One reminder event, stored as JSON in the MMKV key "eventList". Months are 1 to 12.
 * target* and dealDayNum are recomputed on each load (0 = none). orignalRemindBean is set only on
 * in-memory repeat copies; stored beans keep it null so Gson leaves it out.
 */
public class RemindEventBean implements Cloneable, Serializable {
    private String title;
    private boolean showGongli;
    /**
     * The show date and time are the values the user entered, and screens fall back to them when
     * targetYear is 0.
     */
    private int showYear;
    private int showMonth;
    private int showDay;
    private int showHour;
    private int showMinete;
    private String classifyName;
    private boolean showToTop;
    private String sameStr;
    /**
     * Positive when the date has passed, otherwise the days left; screens print its absolute
     * value, so 5 reads 已过 5 and -2 reads 剩余 2.
     */
    private int dealDayNum;
    private int targetYear;
    private int targetMonth;
    private int targetDay;
    /**
     * RecordDetailActivity edits and deletes through this reference when it is set, instead of
     * through the copy.
     */
    private RemindEventBean orignalRemindBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowGongli() {
        return showGongli;
    }

    public void setShowGongli(boolean showGongli) {
        this.showGongli = showGongli;
    }

    public int getShowYear() {
        return showYear;
    }

    public void setShowYear(int showYear) {
        this.showYear = showYear;
    }

    public int getShowMonth() {
        return showMonth;
    }

    public void setShowMonth(int showMonth) {
        this.showMonth = showMonth;
    }

    public int getShowDay() {
        return showDay;
    }

    public void setShowDay(int showDay) {
        this.showDay = showDay;
    }

    public int getShowHour() {
        return showHour;
    }

    public void setShowHour(int showHour) {
        this.showHour = showHour;
    }

    public int getShowMinete() {
        return showMinete;
    }

    public void setShowMinete(int showMinete) {
        this.showMinete = showMinete;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public boolean isShowToTop() {
        return showToTop;
    }

    public void setShowToTop(boolean showToTop) {
        this.showToTop = showToTop;
    }

    public String getSameStr() {
        return sameStr;
    }

    public void setSameStr(String sameStr) {
        this.sameStr = sameStr;
    }

    public int getDealDayNum() {
        return dealDayNum;
    }

    public void setDealDayNum(int dealDayNum) {
        this.dealDayNum = dealDayNum;
    }

    public int getTargetYear() {
        return targetYear;
    }

    public void setTargetYear(int targetYear) {
        this.targetYear = targetYear;
    }

    public int getTargetMonth() {
        return targetMonth;
    }

    public void setTargetMonth(int targetMonth) {
        this.targetMonth = targetMonth;
    }

    public int getTargetDay() {
        return targetDay;
    }

    public void setTargetDay(int targetDay) {
        this.targetDay = targetDay;
    }

    public RemindEventBean getOrignalRemindBean() {
        return orignalRemindBean;
    }

    public void setOrignalRemindBean(RemindEventBean orignalRemindBean) {
        this.orignalRemindBean = orignalRemindBean;
    }

    /** Shallow copy. */
    @Override
    public RemindEventBean clone() {
        try {
            // Primitive fields are copied, but object fields are shared, so a clone points at the
            // same Strings and orignalRemindBean as its source.
            return (RemindEventBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached because the class implements Cloneable; wrapping it keeps the checked
            // exception out of the signature.
            throw new AssertionError(e);
        }
    }
}
