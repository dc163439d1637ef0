package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.it_fenlei as final fields, set once at construction.
 */
public abstract class ItFenleiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tFenlei;

  protected ItFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tFenlei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tFenlei = tFenlei;
  }
}
