/*
 * Builds a dialog styled MyDialog that displays the dl_samed layout and records the layout's data
 * binding on its Builder. Usage runs new Builder(context), then create, then getDlSamedBinding to
 * access views, then show on the returned dialog; reading the binding before create gives null
 * unless the setter was used.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlSamedBinding;

public class MyDialogSameD extends Dialog {
    public MyDialogSameD(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Written by create, so after each create it tracks the dialog this Builder made last.
         */
        private DlSamedBinding dlSamedBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlSamedBinding getDlSamedBinding() {
            return dlSamedBinding;
        }

        public void setDlSamedBinding(DlSamedBinding dlSamedBinding) {
            this.dlSamedBinding = dlSamedBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogSameD create() {
            // The inflater service is fetched from the Builder's Context, which must therefore be
            // non-null when create runs.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogSameD dialog = new MyDialogSameD(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_samed, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlSamedBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
