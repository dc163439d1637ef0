/*
 * Exposes the eleven id'd views of the fg_my_cal layout as public fields: a CalendarView from
 * com.haibin.calendarview, two ImageViews, two LinearLayouts, a RecyclerView and five TextViews.
 * The Impl subclass finds them in the inflated tree and passes them to the constructor, after
 * which the references are fixed.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

/**
 * Holds the id'd views of R.layout.fg_my_cal as final fields, set once at construction.
 */
public abstract class FgMyCalBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lMyNodata;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final RecyclerView recycDay;

  @NonNull
  public final TextView tMyAdd;

  @NonNull
  public final TextView tShowDay;

  @NonNull
  public final TextView tvSpiecalDayname;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayCha;

  /**
   * Parameters follow the field order here, not the order in which the subclass numbers the ids,
   * so each caller must pass the views positionally in this order.
   */
  protected FgMyCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivLeft, ImageView ivRight, LinearLayout lMyNodata,
      LinearLayout llSpecial, RecyclerView recycDay, TextView tMyAdd, TextView tShowDay,
      TextView tvSpiecalDayname, TextView tvToday, TextView tvTodayCha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lMyNodata = lMyNodata;
    this.llSpecial = llSpecial;
    this.recycDay = recycDay;
    this.tMyAdd = tMyAdd;
    this.tShowDay = tShowDay;
    this.tvSpiecalDayname = tvSpiecalDayname;
    this.tvToday = tvToday;
    this.tvTodayCha = tvTodayCha;
  }
}
