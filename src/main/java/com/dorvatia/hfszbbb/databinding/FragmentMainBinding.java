/*
 * Exposes the twelve id'd views of the main fragment layout, including a SmartRefreshLayout and
 * two RecyclerViews, as non-null final fields for direct use. The generated subclass supplies each
 * view to the constructor, which stores it once, and the fields never change afterwards.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.fragment_main as final fields, set once at construction.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Keeps the capitalised form of its layout id, R.id.Srf, as the field name.
   */
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recycClassify;

  @NonNull
  public final RecyclerView recycRecord;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvLastDays;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are assigned to fields in declaration order. Two RecyclerViews and four TextViews
   * share types, so a swapped argument compiles but binds the wrong view.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout Srf, ImageView ivMenu, ImageView ivMore, ImageView ivSort,
      LinearLayout llNodata, RecyclerView recycClassify, RecyclerView recycRecord,
      RelativeLayout rlTopView, TextView tvContent, TextView tvDeal, TextView tvLastDays,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivSort = ivSort;
    this.llNodata = llNodata;
    this.recycClassify = recycClassify;
    this.recycRecord = recycRecord;
    this.rlTopView = rlTopView;
    this.tvContent = tvContent;
    this.tvDeal = tvDeal;
    this.tvLastDays = tvLastDays;
    this.tvTime = tvTime;
  }
}
