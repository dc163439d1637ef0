/*
 * Builds a dialog with a close icon, a text field and cancel and save views. create() inflates the
 * layout into a new dialog and stores the four views in the Builder. Callers then fetch the views
 * through the getters to attach listeners and read the text. The Builder attaches no behaviour
 * itself.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatia.hfszbbb.R;

public class DialogAddClassify extends Dialog {

    public DialogAddClassify(Context context,int themeResId) {
        super(context,themeResId);
    }

    /**
     * Holds the context and, once create() has run, the views of the last dialog it built.
     */
    public static class Builder {
        private Context context;
        private TextView tv_cancel_dialog;
        private ImageView iv_close_dialog;
        private EditText et_classify_dialog;
        private TextView tv_save_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns null until create() has run.
         */
        public TextView getTv_cancel_dialog() {
            return tv_cancel_dialog;
        }

        /**
         * create() reassigns all four view fields, so a view set here before create() is replaced.
         */
        public void setTv_cancel_dialog(TextView tv_cancel_dialog) {
            this.tv_cancel_dialog = tv_cancel_dialog;
        }

        public ImageView getIv_close_dialog() {
            return iv_close_dialog;
        }

        public void setIv_close_dialog(ImageView iv_close_dialog) {
            this.iv_close_dialog = iv_close_dialog;
        }

        public EditText getEt_classify_dialog() {
            return et_classify_dialog;
        }

        public void setEt_classify_dialog(EditText et_classify_dialog) {
            this.et_classify_dialog = et_classify_dialog;
        }

        public TextView getTv_save_dialog() {
            return tv_save_dialog;
        }

        public void setTv_save_dialog(TextView tv_save_dialog) {
            this.tv_save_dialog = tv_save_dialog;
        }

        public DialogAddClassify create(){
            LayoutInflater inflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            DialogAddClassify dialog = new DialogAddClassify(context,R.style.Dialog);
            // With a null parent, the root's layout_ attributes from the XML are not applied, and
            // the dialog calls below size the view.
            View view = inflater.inflate(R.layout.dialog_add_classify,null);
            dialog.addContentView(view,new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // Each lookup returns null if the layout has no view with that id.
            iv_close_dialog = view.findViewById(R.id.iv_close);
            et_classify_dialog = view.findViewById(R.id.et_classify);
            tv_cancel_dialog = view.findViewById(R.id.tv_cancel);
            tv_save_dialog =view.findViewById(R.id.tv_save);

            return dialog;
        }
    }
}
