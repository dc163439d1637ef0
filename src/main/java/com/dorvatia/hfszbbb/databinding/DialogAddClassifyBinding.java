/*
 * Holds typed references into the dialog_add_classify layout. inflate builds the view tree and
 * passes it to bind, which finds an EditText, an ImageView and two TextViews by id and stores
 * them, with the RelativeLayout root, in final fields that callers then read directly.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

public final class DialogAddClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClassify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so each instance comes from bind after all four lookups returned non-null.
   */
  private DialogAddClassifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClassify,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etClassify = etClassify;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported: if et_classify is found but iv_close is not, the
    // break leaves id at iv_close.
    missingId: {
      id = R.id.et_classify;
      EditText etClassify = rootView.findViewById(id);
      if (etClassify == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout.
      return new DialogAddClassifyBinding((RelativeLayout) rootView, etClassify, ivClose, tvCancel,
          tvSave);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
