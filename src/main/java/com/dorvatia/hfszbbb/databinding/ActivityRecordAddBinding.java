/*
 * Declares the twelve id'd views of its layout as public final fields, set once from the subclass
 * constructor. Fields and parameters run in name order, bMyTop to tTime. The subclass fills them
 * from slots 1 to 12 in that same order.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvatia.hfszbbb.mycustom.MySwitch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_record_add as final fields, set once at construction.
 */
public abstract class ActivityRecordAddBinding extends ViewDataBinding {
  /**
   * Typed as the app's MySwitch view, so the subclass cast needs the b_my_top view in the layout
   * to be a MySwitch.
   */
  @NonNull
  public final MySwitch bMyTop;

  @NonNull
  public final EditText eName;

  @NonNull
  public final LinearLayout lDate;

  @NonNull
  public final LinearLayout lFenlei;

  @NonNull
  public final LinearLayout lSame;

  @NonNull
  public final LinearLayout lTime;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView tEnsure;

  @NonNull
  public final TextView tFenlei;

  @NonNull
  public final TextView tSame;

  @NonNull
  public final TextView tTime;

  /**
   * Only assigns; with five TextViews and four LinearLayouts in a row, swapping two of the same
   * type compiles but binds the wrong view.
   */
  protected ActivityRecordAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwitch bMyTop, EditText eName, LinearLayout lDate, LinearLayout lFenlei, LinearLayout lSame, LinearLayout lTime, ImageView pcBack, TextView tDate, TextView tEnsure, TextView tFenlei, TextView tSame, TextView tTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMyTop = bMyTop;
    this.eName = eName;
    this.lDate = lDate;
    this.lFenlei = lFenlei;
    this.lSame = lSame;
    this.lTime = lTime;
    this.pcBack = pcBack;
    this.tDate = tDate;
    this.tEnsure = tEnsure;
    this.tFenlei = tFenlei;
    this.tSame = tSame;
    this.tTime = tTime;
  }
}
