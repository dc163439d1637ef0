/*
 * Builds a themed dialog whose content is the dl_date layout and keeps a data binding to that
 * layout so callers can reach its views. A caller makes a Builder with a Context, calls create,
 * then reads the binding from getDlDateBinding to wire up views before showing the dialog.
 */
package com.dorvatia.hfszbbb.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.DlDateBinding;

public class MyDialogDate extends Dialog {
    public MyDialogDate(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private DlDateBinding dlDateBinding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Holds null until create runs or a binding is set, and after each create it points at the
         * views of the newest dialog.
         */
        public DlDateBinding getDlDateBinding() {
            return dlDateBinding;
        }

        public void setDlDateBinding(DlDateBinding dlDateBinding) {
            this.dlDateBinding = dlDateBinding;
        }

        /**
         * Create the custom dialog
         */
        public MyDialogDate create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDialogDate dialog = new MyDialogDate(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_date, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Binding the inflated root ties the generated binding class to this exact view tree.
            dlDateBinding = DataBindingUtil.bind(layout);
            return dialog;
        }


    }
}
