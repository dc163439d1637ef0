/*
 * Wraps the dl_fenlei layout in a dialog themed with MyDialog and hands back a data binding for
 * its views. A Builder holds the Context and, after create, the binding of the last dialog it
 * made; callers read that binding through getDlFenleiBinding and then show the dialog themselves.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlFenleiBinding;

public class MyDialogFenlei extends Dialog {
    public MyDialogFenlei(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DlFenleiBinding dlFenleiBinding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns null if create has not yet been called and no binding was set.
         */
        public DlFenleiBinding getDlFenleiBinding() {
            return dlFenleiBinding;
        }

        public void setDlFenleiBinding(DlFenleiBinding dlFenleiBinding) {
            this.dlFenleiBinding = dlFenleiBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogFenlei create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogFenlei dialog = new MyDialogFenlei(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_fenlei, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Done after the layout is attached, and the result is stored on the Builder rather
            // than on the dialog, so the dialog itself keeps no reference to it.
            dlFenleiBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
