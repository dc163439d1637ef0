/*
 * Provides a dialog with the MyDialog theme whose content is the dl_zhuxiao layout, with the
 * layout's data binding kept on the Builder for the caller. The caller must call create before
 * getDlZhuxiaoBinding, because create is what assigns the field from the layout; the dialog comes
 * back unshown.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlZhuxiaoBinding;

public class MyDialogZhuxiao extends Dialog {
    public MyDialogZhuxiao(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the Context used for inflation and theming and the binding produced by the most recent
     * create.
     */
    public static class Builder {
        private Context context;
        private DlZhuxiaoBinding dlZhuxiaoBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DlZhuxiaoBinding getDlZhuxiaoBinding() {
            return dlZhuxiaoBinding;
        }

        public void setDlZhuxiaoBinding(DlZhuxiaoBinding dlZhuxiaoBinding) {
            this.dlZhuxiaoBinding = dlZhuxiaoBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogZhuxiao create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogZhuxiao dialog = new MyDialogZhuxiao(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_zhuxiao, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dlZhuxiaoBinding = DataBindingUtil.bind(layout);
            // The dialog is returned without show, so showing it and attaching listeners through
            // the binding is left to the caller.
            return dialog;
        }


    }
}
