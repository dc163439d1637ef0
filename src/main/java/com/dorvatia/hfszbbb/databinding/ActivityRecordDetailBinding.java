/*
 * Exposes one ImageView and nine TextViews from the record-detail layout as public fields, so
 * screens can use them directly without looking them up by id. The Impl subclass finds the views
 * and hands them to the protected constructor, which first passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_record_detail as final fields, set once at construction.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSame;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position, so the caller must pass them in exactly this order; swapping
   * two TextView arguments still compiles but binds the wrong views.
   */
  protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcBack, TextView tvClassify, TextView tvDate, TextView tvDays, TextView tvDeal, TextView tvDelete, TextView tvEdit, TextView tvSame, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBack = pcBack;
    this.tvClassify = tvClassify;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDeal = tvDeal;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSame = tvSame;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
