/*
 * Builds a dialog with cancel and ensure views from its own layout. create() makes the dialog,
 * sets the inflated view as its content and records both views. Callers attach the click handling
 * and show the dialog themselves.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatia.hfszbbb.R;

public class DialogEvaluate  extends Dialog {
    /**
     * Takes the theme as a style resource id; create() passes R.style.Dialog.
     */
    public DialogEvaluate(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A Builder keeps only the views of the dialog it created last.
     */
    public static class Builder {
        private Context context;
        private TextView tv_cancel_dialog;
        private TextView tv_ensure_dialog;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Both getters return null before create() has run.
         */
        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        public void setTv_cancel_dialog(TextView tv_cancel_dialog) {
            this.tv_cancel_dialog = tv_cancel_dialog;
        }

        public TextView getTv_ensure_dialog() {
            return tv_ensure_dialog;
        }

        public void setTv_ensure_dialog(TextView tv_ensure_dialog) {
            this.tv_ensure_dialog = tv_ensure_dialog;
        }

        /**
         * Each call returns a new, hidden dialog.
         */
        public DialogEvaluate create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogEvaluate dialog = new DialogEvaluate(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.dialog_evaluate, null);
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // findViewById searches the inflated tree, so a missing id gives null here rather than
            // an exception.
            tv_cancel_dialog = view.findViewById(R.id.tv_cancel);
            tv_ensure_dialog = view.findViewById(R.id.tv_ensure);
            return dialog;
        }
    }
}
