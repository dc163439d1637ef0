/*
 * Exposes four id'd TextViews of R.layout.it_jilu as non-null final fields, set once by the
 * generated subclass.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.it_jilu as final fields, set once at construction.
 */
public abstract class ItJiluBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextViews, so argument order alone decides which view each field
   * holds.
   */
  protected ItJiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDays, TextView tvDeal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDeal = tvDeal;
    this.tvTitle = tvTitle;
  }
}
