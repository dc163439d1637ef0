/*
 * Exposes the views of the dl_date layout as public fields: a GregorianLunarCalendarView picker
 * and five TextViews. The Impl subclass finds these views in the inflated tree and hands them to
 * the constructor, after which the references cannot change.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.mycustom.cal.GregorianLunarCalendarView;

/**
 * Holds the id'd views of R.layout.dl_date as final fields, set once at construction.
 */
public abstract class DlDateBinding extends ViewDataBinding {
  @NonNull
  public final GregorianLunarCalendarView picker;

  @NonNull
  public final TextView tGongli;

  @NonNull
  public final TextView tNongli;

  @NonNull
  public final TextView tSetDate;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding before storing each
   * view; callers must pass the views in this parameter order.
   */
  protected DlDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GregorianLunarCalendarView picker, TextView tGongli, TextView tNongli, TextView tSetDate,
      TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.tGongli = tGongli;
    this.tNongli = tNongli;
    this.tSetDate = tSetDate;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
