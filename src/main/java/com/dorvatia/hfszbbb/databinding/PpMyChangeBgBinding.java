package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.pp_my_change_bg; the layout has no views bound by id.
 */
public abstract class PpMyChangeBgBinding extends ViewDataBinding {
  protected PpMyChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
