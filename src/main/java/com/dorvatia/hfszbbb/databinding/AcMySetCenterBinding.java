/*
 * Base type for the binding of R.layout.ac_my_set_center, with three public final view references,
 * an ImageView and two TextViews, which the subclass constructor supplies in parameter order.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.ac_my_set_center as final fields, set once at construction.
 */
public abstract class AcMySetCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginout;

  protected AcMySetCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcBack, TextView tvCancel, TextView tvLoginout) {
    // The subclass passes a local field count of 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBack = pcBack;
    this.tvCancel = tvCancel;
    this.tvLoginout = tvLoginout;
  }
}
