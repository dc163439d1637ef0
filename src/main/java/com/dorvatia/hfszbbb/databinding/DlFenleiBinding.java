/*
 * Exposes the views of the dl_fenlei layout as public fields: a RecyclerView and two TextViews.
 * The Impl subclass finds them in the inflated tree and passes them to the constructor, after
 * which the references stay fixed.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id'd views of R.layout.dl_fenlei as final fields, set once at construction.
 */
public abstract class DlFenleiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcFenlei;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  protected DlFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcFenlei, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcFenlei = rcFenlei;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
