/*
 * Base type for the binding of R.layout.ac_material, exposing ten view references that callers
 * read directly. A subclass constructor supplies them in parameter order, which is alphabetical by
 * field name and differs from the slot order the subclass reads them from.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the id'd views of R.layout.ac_material as final fields, set once at construction.
 */
public abstract class AcMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawMaterial;

  @NonNull
  public final TextView drawPicture;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutMaterial;

  @NonNull
  public final LinearLayout layoutPicture;

  @NonNull
  public final RecyclerView materialTypeRecycler;

  @NonNull
  public final RecyclerView pictureTypeRecycler;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * viewPager and viewPager2 are both androidx ViewPager instances; the second name does not mean
   * the ViewPager2 widget.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager2;

  protected AcMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drawMaterial, TextView drawPicture, ImageView ivBack, LinearLayout layoutMaterial,
      LinearLayout layoutPicture, RecyclerView materialTypeRecycler,
      RecyclerView pictureTypeRecycler, RelativeLayout rootView, ViewPager viewPager,
      ViewPager viewPager2) {
    // The subclass passes a local field count of 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawMaterial = drawMaterial;
    this.drawPicture = drawPicture;
    this.ivBack = ivBack;
    this.layoutMaterial = layoutMaterial;
    this.layoutPicture = layoutPicture;
    this.materialTypeRecycler = materialTypeRecycler;
    this.pictureTypeRecycler = pictureTypeRecycler;
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }
}
