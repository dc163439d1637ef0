// Part of a replacement for gzuliyujiang WheelPicker (com.github.gzuliyujiang.wheelpicker).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
