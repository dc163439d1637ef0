/*
 * Binds the dialog_color_picker layout: it finds a Button and a ColorPickerView under a
 * RelativeLayout root and keeps them in final fields. inflate creates the tree and then delegates
 * to bind, which either returns a full binding or throws.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;
import com.skydoves.colorpickerview.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private DialogColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ColorPickerView colorPicker) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.colorPicker = colorPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, means attachToParent true with a
      // null parent fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.color_picker;
      // The type is checked only at this assignment; a view with this id that is not a
      // ColorPickerView raises ClassCastException.
      ColorPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      return new DialogColorPickerBinding((RelativeLayout) rootView, btnConfirm, colorPicker);
    }
    // If color_picker is the one missing, id still holds it here, so the message names
    // color_picker rather than btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
