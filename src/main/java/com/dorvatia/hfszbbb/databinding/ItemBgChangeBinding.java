package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_bg_change; the layout has no views bound by id.
 */
public abstract class ItemBgChangeBinding extends ViewDataBinding {
  protected ItemBgChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
