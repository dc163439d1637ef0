/*
 * Builds a dialog with a close image and two text views from the vip layout. create() inflates and
 * installs the layout, then saves the three views so the caller can attach click handlers and show
 * the dialog. The Builder adds no behaviour of its own.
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

public class DialogShowVip extends Dialog {
    public DialogShowVip(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each create() call produces a new dialog and rebinds the three fields to it.
     */
    public static class Builder {
        private Context context;
        private ImageView dialog_img_close;
        private TextView tv_go_to_vip;
        private TextView tv_unlock_use;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns null until create() has run.
         */
        public TextView getTv_go_to_vip() {
            return tv_go_to_vip;
        }

        /**
         * create() overwrites this field, so setting it first has no effect on the built dialog.
         */
        public void setTv_go_to_vip(TextView tv_go_to_vip) {
            this.tv_go_to_vip = tv_go_to_vip;
        }

        public TextView getTv_unlock_use() {
            return tv_unlock_use;
        }

        public void setTv_unlock_use(TextView tv_unlock_use) {
            this.tv_unlock_use = tv_unlock_use;
        }

        public ImageView getDialog_img_close() {
            return dialog_img_close;
        }

        public void setDialog_img_close(ImageView dialog_img_close) {
            this.dialog_img_close = dialog_img_close;
        }

        public DialogShowVip create(){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Themed with R.style.Dialog and sized by wrap-content params.
            DialogShowVip dialog = new DialogShowVip(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_show_vip, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog_img_close = view.findViewById(R.id.dialog_img_close);
            // Here the view with id go_to_vip is a TextView, while the discount builder holds an
            // ImageView under the same id name in its own layout.
            tv_go_to_vip = view.findViewById(R.id.go_to_vip);
            tv_unlock_use = view.findViewById(R.id.unlock_use);
            return dialog;
        }
    }
}
