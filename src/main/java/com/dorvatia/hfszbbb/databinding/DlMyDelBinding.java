package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.dl_my_del as final fields, set once at construction.
 */
public abstract class DlMyDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  protected DlMyDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
