/*
 * Wraps a PopupWindow around the inflated pop_person_info layout, sized to its content and shown
 * as a drop-down below the given anchor view. Callers reach the menu's views through the binding
 * to attach click handlers, and they use getPopupWindow to dismiss it.
 */
package com.dorvatia.hfszbbb.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.PopPersonInfoBinding;

/**
 * Drop-down menu under the 'more' button: me centre and about.
 */
public class PopPersonInfo {
    private final PopupWindow popupWindow;
    private final PopPersonInfoBinding binding;

    public PopPersonInfo(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_person_info, null);
        binding = DataBindingUtil.bind(contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A focusable window takes key events before the activity does, so the back key closes the
        // menu first.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void show(View view) {
        // With no offsets, the menu's top-left corner is placed at the anchor's bottom-left
        // corner.
        popupWindow.showAsDropDown(view);
    }

    public PopPersonInfoBinding getPopPersonInfoBinding() {
        return binding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
