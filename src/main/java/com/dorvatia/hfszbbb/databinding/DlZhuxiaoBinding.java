package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.dl_zhuxiao as final fields, set once at construction.
 */
public abstract class DlZhuxiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  protected DlZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
