/*
 * Assembles a dialog around the dl_my_priv layout with the MyDialog style and keeps a data binding
 * of that layout on the Builder. Each create call builds a fresh dialog and view tree and replaces
 * the stored binding, so right after create the getter reflects that dialog.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlMyPrivBinding;

public class MyDialogPriv extends Dialog {
    public MyDialogPriv(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Null until the first create or a call to the setter.
         */
        private DlMyPrivBinding dlMyPrivBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlMyPrivBinding getDlMyPrivBinding() {
            return dlMyPrivBinding;
        }

        public void setDlMyPrivBinding(DlMyPrivBinding dlMyPrivBinding) {
            this.dlMyPrivBinding = dlMyPrivBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogPriv create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogPriv dialog = new MyDialogPriv(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_my_priv, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Binding happens last so the views it maps are the ones now installed in the dialog.
            dlMyPrivBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
