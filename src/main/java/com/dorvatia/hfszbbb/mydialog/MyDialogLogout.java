/*
 * Creates a MyDialog-themed dialog holding the dl_logout layout and stores a data binding to it in
 * the Builder. Nothing here shows the dialog or sets listeners; the caller takes the returned
 * dialog, reads getDlLogoutBinding to reach the layout's views, and calls show.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlLogoutBinding;

public class MyDialogLogout extends Dialog {
    /**
     * Only passes the theme resource to Dialog; the Builder always supplies R.style.MyDialog.
     */
    public MyDialogLogout(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DlLogoutBinding dlLogoutBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlLogoutBinding getDlLogoutBinding() {
            return dlLogoutBinding;
        }

        public void setDlLogoutBinding(DlLogoutBinding dlLogoutBinding) {
            this.dlLogoutBinding = dlLogoutBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogLogout create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogLogout dialog = new MyDialogLogout(context,
                    R.style.MyDialog);
            // A null root means the inflated view is returned unattached, ready to be placed into
            // the dialog window below.
            View layout = inflater.inflate(R.layout.dl_logout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlLogoutBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
