/*
 * Exposes the sixteen id'd views of R.layout.fragment_me as non-null final fields: four
 * RelativeLayouts, four LinearLayouts, four ImageViews and four TextViews. The generated subclass
 * hands each view to the constructor, which assigns it once, so callers read views from these
 * fields rather than searching the tree.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.fragment_me as final fields, set once at construction.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView icNum;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPersonLevel;

  @NonNull
  public final ImageView ivTobeVip;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView openVipNow;

  @NonNull
  public final ImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlNotVip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvName;

  /**
   * Each parameter is assigned to the field of the same name. With four parameters of each view
   * type, passing two same-typed views in swapped order compiles yet wires the wrong view.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icNum, ImageView ivInfo, ImageView ivPersonLevel, ImageView ivTobeVip,
      LinearLayout llEvaluate, LinearLayout llMessage, LinearLayout llPrivacy, LinearLayout llUser,
      TextView openVipNow, ImageView rivAvatar, RelativeLayout rlAd, RelativeLayout rlAvatar,
      RelativeLayout rlNotVip, RelativeLayout rlVip, TextView tvDayNum, TextView tvName) {
    // Base class setup runs before any field here is assigned, so none of these views is available
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.icNum = icNum;
    this.ivInfo = ivInfo;
    this.ivPersonLevel = ivPersonLevel;
    this.ivTobeVip = ivTobeVip;
    this.llEvaluate = llEvaluate;
    this.llMessage = llMessage;
    this.llPrivacy = llPrivacy;
    this.llUser = llUser;
    this.openVipNow = openVipNow;
    this.rivAvatar = rivAvatar;
    this.rlAd = rlAd;
    this.rlAvatar = rlAvatar;
    this.rlNotVip = rlNotVip;
    this.rlVip = rlVip;
    this.tvDayNum = tvDayNum;
    this.tvName = tvName;
  }
}
