package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.list_item_material_list; the layout has no views bound by id.
 */
public abstract class ListItemMaterialListBinding extends ViewDataBinding {
  protected ListItemMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
