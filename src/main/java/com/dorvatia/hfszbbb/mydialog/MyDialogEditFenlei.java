/*
 * Produces a dialog with the MyDialog theme whose body is the dl_edit_fenlei layout, plus a data
 * binding for that body. The Builder keeps the Context for inflation and the binding for the
 * caller; create inflates, attaches, binds and returns the dialog without showing it, so the
 * caller shows it after reading the binding.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlEditFenleiBinding;

public class MyDialogEditFenlei extends Dialog {
    public MyDialogEditFenlei(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DlEditFenleiBinding dlEditFenleiBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlEditFenleiBinding getDlEditFenleiBinding() {
            return dlEditFenleiBinding;
        }

        /**
         * Lets a caller preset the binding, but the next create overwrites whatever was set here.
         */
        public void setDlEditFenleiBinding(DlEditFenleiBinding dlEditFenleiBinding) {
            this.dlEditFenleiBinding = dlEditFenleiBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogEditFenlei create() {
            // The inflater comes from the Builder's Context, so the layout is inflated against
            // that Context's resources.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogEditFenlei dialog = new MyDialogEditFenlei(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_edit_fenlei, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlEditFenleiBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
