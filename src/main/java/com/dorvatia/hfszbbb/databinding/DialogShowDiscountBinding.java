/*
 * Holds typed references to the ten views that bind finds in the dialog_show_discount layout,
 * whose root is a ConstraintLayout: three ImageViews, five TextViews and two LinearLayouts.
 * inflate creates the tree and bind walks the ids in a fixed order, so the object only exists when
 * every one of them was found; the fields are final and read directly by callers.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

public final class DialogShowDiscountBinding implements ViewBinding {
  /**
   * Unlike the other plain view bindings here, the root is a ConstraintLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final ImageView dialogImgBg;

  @NonNull
  public final ImageView goToVip;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView secondsTv;

  /**
   * Takes all ten views in the same order bind looks them up, which is alphabetical by id.
   */
  private DialogShowDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView daysTv, @NonNull ImageView dialogImgBg,
      @NonNull ImageView goToVip, @NonNull TextView hoursTv, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutTop2, @NonNull TextView minutesTv, @NonNull TextView moneyNum,
      @NonNull TextView secondsTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.daysTv = daysTv;
    this.dialogImgBg = dialogImgBg;
    this.goToVip = goToVip;
    this.hoursTv = hoursTv;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.minutesTv = minutesTv;
    this.moneyNum = moneyNum;
    this.secondsTv = secondsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while
    // attaching only on request.
    View root = inflater.inflate(R.layout.dialog_show_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With ten lookups the order matters for diagnosis: if both close_btn and seconds_tv are
    // absent, only close_btn is reported, since the first break ends the search.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = rootView.findViewById(id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.dialog_img_bg;
      ImageView dialogImgBg = rootView.findViewById(id);
      if (dialogImgBg == null) {
        break missingId;
      }

      id = R.id.go_to_vip;
      ImageView goToVip = rootView.findViewById(id);
      if (goToVip == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = rootView.findViewById(id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // layout_top2 is a separate id from layout_top, so both must exist in the layout for binding
      // to succeed.
      id = R.id.layout_top2;
      LinearLayout layoutTop2 = rootView.findViewById(id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.minutes_tv;
      TextView minutesTv = rootView.findViewById(id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = rootView.findViewById(id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.seconds_tv;
      TextView secondsTv = rootView.findViewById(id);
      if (secondsTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogShowDiscountBinding((ConstraintLayout) rootView, closeBtn, daysTv,
          dialogImgBg, goToVip, hoursTv, layoutTop, layoutTop2, minutesTv, moneyNum, secondsTv);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
