package com.dorvatia.hfszbbb.mypop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.PpAddBinding;

/**
 * Bottom sheet for adding an event; focusable so that its title can be typed.
 */
public class MyPopAdd {
    private final PopupWindow popupWindow;
    private final PpAddBinding binding;

    public MyPopAdd(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_add, null);
        binding = DataBindingUtil.bind(contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void show(View view) {
        popupWindow.setAnimationStyle(R.style.MyAnimBottom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public PpAddBinding getPpAddBinding() {
        return binding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
