/*
 * Wraps the dialog_evaluate layout by finding an ImageView and two TextViews under its
 * RelativeLayout root. inflate builds the tree, optionally adds it to a parent, and always
 * finishes through bind, which returns the binding or throws naming the first view it could not
 * find.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * All arguments come from bind, which has already rejected any null lookup.
   */
  private DialogEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    // parent may be null only when attachToParent is false; otherwise this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      // findViewById matches rootView itself as well as its descendants, so the id could also sit
      // on the root.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      return new DialogEvaluateBinding((RelativeLayout) rootView, imgBg, tvCancel, tvEnsure);
    }
    // For example, with img_bg present and tv_cancel missing, id is R.id.tv_cancel here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
