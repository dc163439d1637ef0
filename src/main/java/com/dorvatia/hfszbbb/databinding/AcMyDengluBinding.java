package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ac_my_denglu; the layout has no views bound by id.
 */
public abstract class AcMyDengluBinding extends ViewDataBinding {
  protected AcMyDengluBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
