package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.pop_person_info as final fields, set once at construction.
 */
public abstract class PopPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvMeCenter;

  protected PopPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout, TextView tvMeCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvMeCenter = tvMeCenter;
  }
}
