/*
 * Exposes the views of the dl_samed layout as public fields: an OptionWheelLayout from the
 * wheelpicker library and two TextViews. The Impl subclass finds them in the inflated tree and
 * passes them in; the references do not change afterwards.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Holds the id'd views of R.layout.dl_samed as final fields, set once at construction.
 */
public abstract class DlSamedBinding extends ViewDataBinding {
  @NonNull
  public final OptionWheelLayout samePicker;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  protected DlSamedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout samePicker, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.samePicker = samePicker;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
