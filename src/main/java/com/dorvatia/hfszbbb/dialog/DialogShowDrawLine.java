package com.dorvatia.hfszbbb.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawLineBinding;

/**
 * Bottom popup with the pen kinds, line kinds and size slider, built once and reused on every
 * show(). The host Activity's window is dimmed while it is open.
 */
public class DialogShowDrawLine {
    private final Activity context;
    private final PopupWindow popupWindow;
    private final DialogShowDrawLineBinding showDrawLineBinding;

    /** The context must be an Activity. */
    public DialogShowDrawLine(Context context) {
        this.context = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_show_draw_line, null);
        showDrawLineBinding = DataBindingUtil.bind(contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside touch lets a tap outside dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void show(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public DialogShowDrawLineBinding getShowDrawLineBinding() {
        return showDrawLineBinding;
    }
}
