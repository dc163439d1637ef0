/*
 * Holds the material dialog's type list (a RecyclerView) and its ViewPager as public fields. The
 * Impl subclass finds both views and passes them in that order to the protected constructor, which
 * initializes ViewDataBinding first.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the id'd views of R.layout.dialog_show_draw_material as final fields, set once at construction.
 */
public abstract class DialogShowDrawMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView materialTypeRecycler;

  @NonNull
  public final ViewPager viewPager;

  protected DialogShowDrawMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView materialTypeRecycler, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTypeRecycler = materialTypeRecycler;
    this.viewPager = viewPager;
  }
}
