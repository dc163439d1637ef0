/*
 * Exposes the views of the dl_time layout as public fields: a TimeWheelLayout from the wheelpicker
 * library and two TextViews. The Impl subclass finds them in the inflated tree and passes them in,
 * after which they cannot be reassigned.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Holds the id'd views of R.layout.dl_time as final fields, set once at construction.
 */
public abstract class DlTimeBinding extends ViewDataBinding {
  @NonNull
  public final TimeWheelLayout timePicker;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  protected DlTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeWheelLayout timePicker, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
