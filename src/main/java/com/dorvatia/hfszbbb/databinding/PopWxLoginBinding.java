/*
 * Base type the screens use to reach the popup's check box, image and two text views;
 * PopWxLoginBindingImpl supplies them.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.pop_wx_login as final fields, set once at construction.
 */
public abstract class PopWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckb;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvPovicy;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters come in field order; the two TextViews share a type, so swapping tvPovicy and
   * tvUser at the call site would still compile but bind the wrong views.
   */
  protected PopWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckb, ImageView ivWechat, TextView tvPovicy, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckb = ckb;
    this.ivWechat = ivWechat;
    this.tvPovicy = tvPovicy;
    this.tvUser = tvUser;
  }
}
