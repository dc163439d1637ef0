/*
 * Declares the three id'd views of the classify layout as public final fields, which the subclass
 * constructor fills once from views it has already found.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_classify as final fields, set once at construction.
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final RecyclerView recycClassify;

  @NonNull
  public final TextView tvAdd;

  /**
   * Parameters come in field order; a view of the wrong type fails at the subclass's cast, before
   * reaching this constructor.
   */
  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcBack, RecyclerView recycClassify, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBack = pcBack;
    this.recycClassify = recycClassify;
    this.tvAdd = tvAdd;
  }
}
