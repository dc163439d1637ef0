/*
 * Builds, once per instance, a bottom PopupWindow around the inflated and bound layout, full width
 * and as tall as its content, using the MyAnimBottom animation; the binding getter is the only
 * access callers have.
 */
package com.dorvatia.hfszbbb.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawShapeBinding;

/**
 * Bottom popup built once in the constructor; the screen sets up its views through the binding.
 */
public class DialogShowDrawShape {
    private final PopupWindow popupWindow;
    private final DialogShowDrawShapeBinding showDrawShapeBinding;

    public DialogShowDrawShape(Context context) {
        // Inflating with no parent drops the root's layout size, which the PopupWindow sizes
        // replace.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_show_draw_shape, null);
        showDrawShapeBinding = DataBindingUtil.bind(contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup take key focus, so the Back key closes it while it is open.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.MyAnimBottom);
    }

    public DialogShowDrawShapeBinding getShowDrawShapeBinding() {
        return showDrawShapeBinding;
    }
}
