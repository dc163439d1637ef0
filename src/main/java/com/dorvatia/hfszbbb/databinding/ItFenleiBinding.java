package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.it_fenlei; the layout has no views bound by id.
 */
public abstract class ItFenleiBinding extends ViewDataBinding {
  protected ItFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
