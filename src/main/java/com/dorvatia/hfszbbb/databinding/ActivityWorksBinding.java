/*
 * Makes the works-screen views available as public fields. These include a back icon, a list, an
 * empty-state panel, an ad container, a bottom bar with two actions, and the root RelativeLayout.
 * The Impl subclass gathers these views from the inflated tree and passes them to the protected
 * constructor, which hands the first three arguments to ViewDataBinding before storing the views.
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

/**
 * Holds the id'd views of R.layout.activity_works as final fields, set once at construction.
 */
public abstract class ActivityWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recycWorks;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvAllDownload;

  /**
   * Parameters follow field-name order, not the order of views in the layout. The subclass must
   * therefore map slot indexes to the matching parameters, rather than pass them in slot order.
   */
  protected ActivityWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBottomLayout, LinearLayout llNodata,
      RecyclerView recycWorks, RelativeLayout rlAd, RelativeLayout rootView, TextView tvAllDelete,
      TextView tvAllDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottomLayout = llBottomLayout;
    this.llNodata = llNodata;
    this.recycWorks = recycWorks;
    this.rlAd = rlAd;
    this.rootView = rootView;
    this.tvAllDelete = tvAllDelete;
    this.tvAllDownload = tvAllDownload;
  }
}
