// Part of a replacement for gzuliyujiang WheelPicker (com.github.gzuliyujiang.wheelpicker).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
