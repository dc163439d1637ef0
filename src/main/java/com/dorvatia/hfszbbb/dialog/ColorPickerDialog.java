/*
 * Shows a color-wheel dialog and passes the picked color to a registered callback. showDialog
 * builds a new Dialog on each call. The wheel's listener writes each reported color into
 * check_color, and the confirm button reads that value, passes it on and closes the dialog.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.dorvatia.hfszbbb.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;

public class ColorPickerDialog {
    private Context mContext;
    /**
     * This value is kept across calls to showDialog, so confirming without touching the wheel
     * reports the last stored value.
     */
    private int check_color = R.color.black;
    private onColorSelectedListener mOnColorSelectedListener;

    public ColorPickerDialog(Context context) {
        mContext = context;

    }

    public void showDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog);

        View view = View.inflate(mContext, R.layout.dialog_color_picker, null);
        ColorPickerView colorPickerView = view.findViewById(R.id.color_picker);
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                // fromUser is not checked, so colors the view reports without user input also
                // overwrite the stored value.
                check_color = color;
            }
        });
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(view1 -> {
            // With no listener set, confirming only closes the dialog.
            if (mOnColorSelectedListener != null) {
                mOnColorSelectedListener.onColorSelected(check_color);
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    public void setOnColorSelectedListener(onColorSelectedListener onColorSelectedListener) {
        mOnColorSelectedListener = onColorSelectedListener;
    }

    public interface onColorSelectedListener {
        void onColorSelected(int color);
    }
}
