// Part of a replacement for gzuliyujiang WheelPicker: one wheel (a platform NumberPicker) over a list
// of options, reporting each change.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each option's String.valueOf text on one platform NumberPicker whose value is the list
 * index, and reports each change as that index and its item to the listener set last.
 */
public class OptionWheelLayout extends FrameLayout {
    private final NumberPicker wheel;
    private List<?> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new NumberPicker(context);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(newVal, data.get(newVal));
            }
        });
        addView(wheel);
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    public void setDefaultPosition(int position) {
        wheel.setValue(position);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }
}
