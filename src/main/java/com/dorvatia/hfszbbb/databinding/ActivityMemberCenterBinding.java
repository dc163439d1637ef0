/*
 * Declares 34 views as public final fields, set once in the constructor. Parameters and fields are
 * grouped by view type (ImageView, LinearLayout, RelativeLayout, TextView) and sorted by name
 * inside each group. The subclass casts each slot of its binding array into this order. Field
 * order, not slot order, therefore decides which slot feeds which parameter.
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
 * Holds the id'd views of R.layout.activity_member_center as final fields, set once at construction.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  /**
   * Filled from slot 31 although listed first, because parameter order follows type and name while
   * slots follow the subclass table.
   */
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAliPay;

  /**
   * llPackage1 to llPackage3 pair with rlPackage1 to rlPackage3, and each pair holds adjacent
   * slots in the subclass table: 4 and 5, 12 and 13, 20 and 21.
   */
  @NonNull
  public final LinearLayout llPackage1;

  @NonNull
  public final LinearLayout llPackage2;

  @NonNull
  public final LinearLayout llPackage3;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RelativeLayout rlPackage1;

  @NonNull
  public final RelativeLayout rlPackage2;

  @NonNull
  public final RelativeLayout rlPackage3;

  /**
   * Filled from slot 0, the binding's own root, so it is the same view the binding was built on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView tvAgreement;

  /**
   * tvDailyPrice1 to tvDailyPrice3 sit in slots 11, 19 and 27; each one ends a group in the
   * subclass table, after the tvYear, tvMonth and tvHlfyear views respectively.
   */
  @NonNull
  public final TextView tvDailyPrice1;

  @NonNull
  public final TextView tvDailyPrice2;

  @NonNull
  public final TextView tvDailyPrice3;

  /**
   * The tvHlfyear, tvMonth and tvYear groups share five suffixes; the table lists Top, Type, Unit,
   * Num, Unit2, so tvYearTop is slot 6 and tvYearNum slot 9.
   */
  @NonNull
  public final TextView tvHlfyearNum;

  @NonNull
  public final TextView tvHlfyearTop;

  @NonNull
  public final TextView tvHlfyearType;

  @NonNull
  public final TextView tvHlfyearUnit;

  @NonNull
  public final TextView tvHlfyearUnit2;

  @NonNull
  public final TextView tvMonthNum;

  @NonNull
  public final TextView tvMonthTop;

  @NonNull
  public final TextView tvMonthType;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvMonthUnit2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYearNum;

  @NonNull
  public final TextView tvYearTop;

  @NonNull
  public final TextView tvYearType;

  @NonNull
  public final TextView tvYearUnit;

  @NonNull
  public final TextView tvYearUnit2;

  /**
   * Only assigns, so the subclass must pass the 34 views in this exact order; swapping two
   * TextViews compiles but binds the wrong view.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay, ImageView ivBack, ImageView ivWechat, LinearLayout llAliPay,
      LinearLayout llPackage1, LinearLayout llPackage2, LinearLayout llPackage3,
      LinearLayout llWechatPay, RelativeLayout rlPackage1, RelativeLayout rlPackage2,
      RelativeLayout rlPackage3, RelativeLayout rootView, TextView topText1, TextView topText2,
      TextView tvAgreement, TextView tvDailyPrice1, TextView tvDailyPrice2, TextView tvDailyPrice3,
      TextView tvHlfyearNum, TextView tvHlfyearTop, TextView tvHlfyearType, TextView tvHlfyearUnit,
      TextView tvHlfyearUnit2, TextView tvMonthNum, TextView tvMonthTop, TextView tvMonthType,
      TextView tvMonthUnit, TextView tvMonthUnit2, TextView tvSubmit, TextView tvYearNum,
      TextView tvYearTop, TextView tvYearType, TextView tvYearUnit, TextView tvYearUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAliPay = llAliPay;
    this.llPackage1 = llPackage1;
    this.llPackage2 = llPackage2;
    this.llPackage3 = llPackage3;
    this.llWechatPay = llWechatPay;
    this.rlPackage1 = rlPackage1;
    this.rlPackage2 = rlPackage2;
    this.rlPackage3 = rlPackage3;
    this.rootView = rootView;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.tvAgreement = tvAgreement;
    this.tvDailyPrice1 = tvDailyPrice1;
    this.tvDailyPrice2 = tvDailyPrice2;
    this.tvDailyPrice3 = tvDailyPrice3;
    this.tvHlfyearNum = tvHlfyearNum;
    this.tvHlfyearTop = tvHlfyearTop;
    this.tvHlfyearType = tvHlfyearType;
    this.tvHlfyearUnit = tvHlfyearUnit;
    this.tvHlfyearUnit2 = tvHlfyearUnit2;
    this.tvMonthNum = tvMonthNum;
    this.tvMonthTop = tvMonthTop;
    this.tvMonthType = tvMonthType;
    this.tvMonthUnit = tvMonthUnit;
    this.tvMonthUnit2 = tvMonthUnit2;
    this.tvSubmit = tvSubmit;
    this.tvYearNum = tvYearNum;
    this.tvYearTop = tvYearTop;
    this.tvYearType = tvYearType;
    this.tvYearUnit = tvYearUnit;
    this.tvYearUnit2 = tvYearUnit2;
  }
}
