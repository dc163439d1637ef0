package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.it_jilu; the layout has no views bound by id.
 */
public abstract class ItJiluBinding extends ViewDataBinding {
  protected ItJiluBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
