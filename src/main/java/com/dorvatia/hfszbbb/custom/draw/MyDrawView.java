package com.dorvatia.hfszbbb.custom.draw;

/**
 * Holds the stroke kinds that MyDrawView2 draws.
 */
public final class MyDrawView {
    private MyDrawView() {
    }

    public enum TypeEnum { LINE, STRAIT, ARROW, RECTANGLE, CIRCLE, TRIANGLE, ERASER }
}
