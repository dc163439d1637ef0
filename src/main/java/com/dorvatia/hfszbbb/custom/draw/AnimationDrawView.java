package com.dorvatia.hfszbbb.custom.draw;

/**
 * Tool kinds for the size seek bar: pen or eraser.
 */
public final class AnimationDrawView {
    public static final int WATERCOLORPEN = 0;
    public static final int ERASER = 1;

    private AnimationDrawView() {
    }
}
