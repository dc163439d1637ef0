/*
 * Wraps a PopupWindow around the inflated pop_wx_login layout, as wide as the screen and as tall
 * as its content, and slides it up from the bottom. The consent box and the links live in the
 * binding, which callers use to wire up the login action. getPopupWindow lets callers close the
 * sheet.
 */
package com.dorvatia.hfszbbb.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.PopWxLoginBinding;

/**
 * Bottom sheet of the WeChat login, with the consent box and the agreement links.
 */
public class PopWxLogin {
    private final PopupWindow popupWindow;
    private final PopWxLoginBinding binding;

    public PopWxLogin(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wx_login, null);
        binding = DataBindingUtil.bind(contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void show(View view) {
        // The animation style is set before showAtLocation because a PopupWindow applies it when
        // it is shown. Setting it after showing affects only the next show.
        popupWindow.setAnimationStyle(R.style.MyAnimBottom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public PopWxLoginBinding getPopWxLoginBinding() {
        return binding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
