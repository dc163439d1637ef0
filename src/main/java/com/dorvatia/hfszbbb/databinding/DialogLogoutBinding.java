/*
 * Binds the dialog_logout layout, keeping its RelativeLayout root and two TextViews. Both inflate
 * paths hand the new tree to bind, which checks for each view and throws on the first one missing.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Success returns from inside the labeled block, and any break falls through to the error path
    // below, so no nested ifs are needed.
    missingId: {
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

      return new DialogLogoutBinding((RelativeLayout) rootView, tvCancel, tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the name; the thrown exception is a NullPointerException
    // even though no reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
