/*
 * Declares the six id'd views of the main layout as public final fields: one FrameLayout, one
 * ImageView and four TextViews, all set once by the subclass constructor.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_main as final fields, set once at construction.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView pcAdd;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMyCal;

  /**
   * Views arrive in the same order as the fields; since four are TextViews, swapping two of them
   * still compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView pcAdd, TextView tvCalendar, TextView tvMain, TextView tvMe, TextView tvMyCal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.pcAdd = pcAdd;
    this.tvCalendar = tvCalendar;
    this.tvMain = tvMain;
    this.tvMe = tvMe;
    this.tvMyCal = tvMyCal;
  }
}
