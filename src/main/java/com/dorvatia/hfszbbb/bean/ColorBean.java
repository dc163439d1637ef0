package com.dorvatia.hfszbbb.bean;

/**
 * One swatch of a colour bar: the colour and whether it is the chosen one.
 */
public class ColorBean {
    private int color;
    private boolean click;

    public ColorBean(int color, boolean click) {
        this.color = color;
        this.click = click;
    }

    public int getColor() {
        return color;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
