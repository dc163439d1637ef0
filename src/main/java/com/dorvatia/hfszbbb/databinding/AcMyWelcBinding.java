package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ac_my_welc; the layout has no views bound by id.
 */
public abstract class AcMyWelcBinding extends ViewDataBinding {
  protected AcMyWelcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
