/*
 * Creates a dialog styled with MyDialog that shows the dl_my_del layout, and exposes the layout's
 * data binding through the Builder. Call order matters: create first, then getDlMyDelBinding,
 * since create is the only method here that fills the binding field from a layout.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlMyDelBinding;

public class MyDialogDel extends Dialog {
    public MyDialogDel(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Shared by every dialog this Builder creates; a second create replaces it, so earlier
         * dialogs lose their handle here.
         */
        private DlMyDelBinding dlMyDelBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlMyDelBinding getDlMyDelBinding() {
            return dlMyDelBinding;
        }

        public void setDlMyDelBinding(DlMyDelBinding dlMyDelBinding) {
            this.dlMyDelBinding = dlMyDelBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogDel create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogDel dialog = new MyDialogDel(context,
                    R.style.MyDialog);
            // Inflated with no parent, so the root's own layout parameters are not applied;
            // WRAP_CONTENT parameters are supplied on the next call instead.
            View layout = inflater.inflate(R.layout.dl_my_del, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlMyDelBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
