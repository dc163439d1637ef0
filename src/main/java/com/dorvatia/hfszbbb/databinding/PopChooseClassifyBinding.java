package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.pop_choose_classify; the layout has no views bound by id.
 */
public abstract class PopChooseClassifyBinding extends ViewDataBinding {
  protected PopChooseClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
