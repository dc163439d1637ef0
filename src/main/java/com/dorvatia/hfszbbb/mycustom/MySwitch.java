package com.dorvatia.hfszbbb.mycustom;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvatia.hfszbbb.custom.SwitchButton;

/**
 * The toggle of the add popup. It can also be set from code, which tells the listener too.
 */
public class MySwitch extends SwitchButton {
    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    public interface OnCheckedChangeListener extends SwitchButton.OnCheckedChangeListener {
    }
}
