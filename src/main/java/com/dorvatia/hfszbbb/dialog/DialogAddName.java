/*
 * Builds a dialog with a text field and cancel and save views. create() inflates the layout, sets
 * it as the dialog content and keeps the text field and both views in the Builder. Callers get
 * them from there to wire up clicks and read the entered text.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatia.hfszbbb.R;

public class DialogAddName extends Dialog {

    public DialogAddName(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * One Builder can call create() more than once; each call makes a new dialog and points the
     * fields at that dialog's views.
     */
    public static class Builder {
        private Context context;
        private TextView tv_cancel_dialog;
        private EditText et_name_dialog;
        private TextView tv_save_dialog;


        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public void setTv_cancel_dialog(TextView tv_cancel_dialog) {
            this.tv_cancel_dialog = tv_cancel_dialog;
        }

        /**
         * Returns null before create() has run.
         */
        public EditText getEt_name_dialog() {
            return et_name_dialog;
        }

        /**
         * The next create() overwrites whatever is set here.
         */
        public void setEt_name_dialog(EditText et_name_dialog) {
            this.et_name_dialog = et_name_dialog;
        }

        public TextView getTv_save_dialog() {
            return tv_save_dialog;
        }

        public void setTv_save_dialog(TextView tv_save_dialog) {
            this.tv_save_dialog = tv_save_dialog;
        }

        public DialogAddName create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The theme passed to Dialog's constructor is R.style.Dialog, the same one every
            // builder here uses except the discount one.
            DialogAddName dialog = new DialogAddName(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_add_name, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // The lookups run on the inflated view itself, so they work before the dialog is
            // shown.
            et_name_dialog = view.findViewById(R.id.et_name);
            tv_cancel_dialog = view.findViewById(R.id.tv_cancel);
            tv_save_dialog = view.findViewById(R.id.tv_save);
            return dialog;
        }
    }
}
