/*
 * Shows a PopupWindow anchored at the bottom, built from a data-binding layout, and dims the host
 * activity's window while it is open. The constructor inflates and binds the layout once and sets
 * up the popup. show() records the caller's type string, opens the popup and dims the window to
 * half, and the dismiss listener restores full opacity. Callers reach the views through the
 * binding getter and read the type back with getShowType.
 */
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
import com.dorvatia.hfszbbb.databinding.DialogShowDrawMaterialBinding;

public class DialogShowDrawMaterial {
    private Activity context;
    private PopupWindow popupWindow;
    private final LayoutInflater layoutInflater;

    private DialogShowDrawMaterialBinding showDrawMaterialBinding;
    private String showType;

    public DialogShowDrawMaterial(Context context) {
        // The cast needs an Activity; any other Context throws ClassCastException here.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View view,String type) {
        showType = type;
        // This replaces the animation style set in popupUpWindowsInit, so the popup opens with
        // TopFunctionPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView_2 = layoutInflater.inflate(R.layout.dialog_show_draw_material, null);
        showDrawMaterialBinding = DataBindingUtil.bind(contentView_2);

        popupWindow = new PopupWindow(contentView_2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.MyAnimBottom);
        //当弹出的popu窗口关闭时，恢复背景不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        // This alpha applies to the whole activity window, so 0.5f makes it half transparent.
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public DialogShowDrawMaterialBinding getShowDrawMaterialBinding() {
        return showDrawMaterialBinding;
    }

    public void setShowDrawMaterialBinding(DialogShowDrawMaterialBinding showDrawMaterialBinding) {
        this.showDrawMaterialBinding = showDrawMaterialBinding;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A window set here gets no dismiss listener from this class, so closing it after show()
     * leaves the alpha at 0.5f.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
