/*
 * Base type for the binding of R.layout.ac_me, exposing twenty-two view references as public final
 * fields that callers read instead of looking views up. The subclass supplies them through the
 * constructor in parameter order, which is alphabetical by field name and unrelated to the slot
 * numbers the subclass uses.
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
 * Holds the id'd views of R.layout.ac_me as final fields, set once at construction.
 */
public abstract class AcMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToVip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivPersonLevel;

  @NonNull
  public final ImageView ivTobeVip;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMyWork;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llUser;

  /**
   * myRoot receives slot 0 in the subclass, so it is the same view as the binding's root.
   */
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView openVipNow;

  @NonNull
  public final ImageView pcBack;

  /**
   * rivAvatar is typed as a plain ImageView, so only ImageView methods are reachable through this
   * field.
   */
  @NonNull
  public final ImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * rlNotVip and rlVip are separate fields; any choice of which one is shown is made by callers,
   * not here.
   */
  @NonNull
  public final RelativeLayout rlNotVip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvName;

  protected AcMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goToVip, ImageView imgSetting, ImageView ivPersonLevel, ImageView ivTobeVip,
      LinearLayout llAbout, LinearLayout llEvaluate, LinearLayout llMessage, LinearLayout llMyWork,
      LinearLayout llPersonal, LinearLayout llPrivacy, LinearLayout llThird, LinearLayout llUser,
      RelativeLayout myRoot, TextView openVipNow, ImageView pcBack, ImageView rivAvatar,
      RelativeLayout rlAd, RelativeLayout rlAvatar, RelativeLayout rlNotVip, RelativeLayout rlVip,
      TextView tvDayNum, TextView tvName) {
    // The subclass passes a local field count of 0, so no observable is ever registered for these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.goToVip = goToVip;
    this.imgSetting = imgSetting;
    this.ivPersonLevel = ivPersonLevel;
    this.ivTobeVip = ivTobeVip;
    this.llAbout = llAbout;
    this.llEvaluate = llEvaluate;
    this.llMessage = llMessage;
    this.llMyWork = llMyWork;
    this.llPersonal = llPersonal;
    this.llPrivacy = llPrivacy;
    this.llThird = llThird;
    this.llUser = llUser;
    this.myRoot = myRoot;
    this.openVipNow = openVipNow;
    this.pcBack = pcBack;
    this.rivAvatar = rivAvatar;
    this.rlAd = rlAd;
    this.rlAvatar = rlAvatar;
    this.rlNotVip = rlNotVip;
    this.rlVip = rlVip;
    this.tvDayNum = tvDayNum;
    this.tvName = tvName;
  }
}
