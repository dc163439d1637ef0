package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ac_yijian_succ; the layout has no views bound by id.
 */
public abstract class AcYijianSuccBinding extends ViewDataBinding {
  protected AcYijianSuccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
