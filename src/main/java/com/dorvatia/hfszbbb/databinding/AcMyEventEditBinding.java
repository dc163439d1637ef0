package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.ac_my_event_edit; the layout has no views bound by id.
 */
public abstract class AcMyEventEditBinding extends ViewDataBinding {
  protected AcMyEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
