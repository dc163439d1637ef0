/*
 * Builds a dialog whose layout offers a close icon, a cancel view and an ensure view. The Builder
 * holds no logic. create() inflates the layout, installs it in a new dialog and records the three
 * views. The caller gets them through the getters and decides what each one does, including
 * dismissing the dialog.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatia.hfszbbb.R;

public class DialogDelete extends Dialog {

    public DialogDelete(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fields stay null until create() runs; a second create() points them at the new dialog's
     * views.
     */
    public static class Builder {
        private Context context;
        private ImageView iv_close_dialog;
        private TextView tv_cancel_dialog;
        private TextView tv_ensure_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageView getIv_close_dialog() {
            return iv_close_dialog;
        }

        /**
         * Setters only hold a reference; create() never reads them and overwrites all three.
         */
        public void setIv_close_dialog(ImageView iv_close_dialog) {
            this.iv_close_dialog = iv_close_dialog;
        }

        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public void setTv_cancel_dialog(TextView tv_cancel_dialog) {
            this.tv_cancel_dialog = tv_cancel_dialog;
        }

        public TextView getTv_ensure_dialog() {
            return tv_ensure_dialog;
        }

        public void setTv_ensure_dialog(TextView tv_ensure_dialog) {
            this.tv_ensure_dialog = tv_ensure_dialog;
        }

        public DialogDelete create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogDelete dialog = new DialogDelete(context, R.style.Dialog);
            // Inflating without a parent leaves the XML root's layout_ attributes unused.
            View view = inflater.inflate(R.layout.dialog_delete, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            iv_close_dialog = view.findViewById(R.id.iv_close);
            tv_cancel_dialog = view.findViewById(R.id.tv_cancel);
            tv_ensure_dialog = view.findViewById(R.id.tv_ensure);
            // The dialog comes back hidden; the caller must call show() on it.
            return dialog;
        }
    }
}
