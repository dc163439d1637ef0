/*
 * Exposes the ten id'd views of the calendar fragment layout as non-null final fields, so callers
 * use them directly instead of searching the tree. The generated subclass resolves each view and
 * passes it here in parameter order, which differs from the order of the binding slots.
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
 * Holds the id'd views of R.layout.fragment_calendar as final fields, set once at construction.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final RecyclerView recycDay;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShowDay;

  @NonNull
  public final TextView tvSpiecalDayname;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayCha;

  /**
   * Each parameter after _localFieldCount is stored one-to-one. Swapping two same-typed arguments,
   * such as two of the five TextViews, still compiles but wires the wrong view to a field.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivLeft, ImageView ivRight, LinearLayout llSpecial,
      RecyclerView recycDay, TextView tvAdd, TextView tvShowDay, TextView tvSpiecalDayname,
      TextView tvToday, TextView tvTodayCha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llSpecial = llSpecial;
    this.recycDay = recycDay;
    this.tvAdd = tvAdd;
    this.tvShowDay = tvShowDay;
    this.tvSpiecalDayname = tvSpiecalDayname;
    this.tvToday = tvToday;
    this.tvTodayCha = tvTodayCha;
  }
}
