/*
 * Creates dialogs through static methods: a loading dialog that the caller must dismiss, an
 * unshown dialog with the custom style, and an alert with a single button.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvatia.hfszbbb.R;

public class MyDialog {

    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading_layout, null);
        dialog.setContentView(dialogView);
        // Neither the back key nor an outside touch closes it, so the caller has to keep the
        // returned dialog and dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * Returns the dialog without content and without showing it.
     */
    public static Dialog showErrorDialog(Context context, String content) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        return dialog;
    }

    public static void showSystemDialog(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.custom_dialog);
        AlertDialog dialog = builder.create();
        dialog.setMessage(content);
        dialog.setTitle("提示");
        dialog.setCancelable(false);
        // setCancelable(false) blocks the back key, so this button is the only way to close the
        // alert.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }
}
