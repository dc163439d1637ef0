/*
 * Turns the dl_time layout into a MyDialog-themed dialog and leaves a data binding to that layout
 * on the Builder. Create returns the dialog unshown; the caller fetches the binding through
 * getDlTimeBinding to fill or read the layout's views and then shows it.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlTimeBinding;

public class MyDialogTime extends Dialog {
    public MyDialogTime(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * One Builder can create several dialogs, but it keeps only one binding, the last one bound.
     */
    public static class Builder {
        private Context context;
        private DlTimeBinding dlTimeBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlTimeBinding getDlTimeBinding() {
            return dlTimeBinding;
        }

        public void setDlTimeBinding(DlTimeBinding dlTimeBinding) {
            this.dlTimeBinding = dlTimeBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogTime create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogTime dialog = new MyDialogTime(context,
                    R.style.MyDialog);
            // Each call inflates a new view tree, so no views are shared between dialogs from the
            // same Builder.
            View layout = inflater.inflate(R.layout.dl_time, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlTimeBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
