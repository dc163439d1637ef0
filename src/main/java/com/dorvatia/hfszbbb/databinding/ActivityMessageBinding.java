package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_message as final fields, set once at construction.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcBack;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBack = pcBack;
  }
}
