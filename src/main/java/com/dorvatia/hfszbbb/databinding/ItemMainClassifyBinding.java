package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.item_main_classify as final fields, set once at construction.
 */
public abstract class ItemMainClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassify;

  protected ItemMainClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
  }
}
