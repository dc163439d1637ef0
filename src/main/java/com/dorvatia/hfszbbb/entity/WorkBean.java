package com.dorvatia.hfszbbb.entity;

/**
 * One saved drawing in the works list: its name, file path and whether it is chosen.
 */
public class WorkBean {
    private String name;
    private String workPath;
    private boolean choose;

    public WorkBean(String name, String workPath, boolean choose) {
        this.name = name;
        this.workPath = workPath;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public String getWorkPath() {
        return workPath;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
