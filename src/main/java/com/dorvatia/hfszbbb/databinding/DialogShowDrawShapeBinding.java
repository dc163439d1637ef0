/*
 * Makes the shape dialog's views available as public fields: three shape option layouts, a fill
 * SwitchButton, a SeekBar and a ByRecyclerView. The Impl subclass finds these views and passes
 * them to the protected constructor, which initializes ViewDataBinding and then stores each one.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.custom.SwitchButton;
import me.jingbin.library.ByRecyclerView;

/**
 * Holds the id'd views of R.layout.dialog_show_draw_shape as final fields, set once at construction.
 */
public abstract class DialogShowDrawShapeBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final LinearLayout ovaLayout;

  @NonNull
  public final LinearLayout rectLayout;

  @NonNull
  public final SeekBar skbPen;

  @NonNull
  public final SwitchButton switchBtnFill;

  @NonNull
  public final LinearLayout triangleLayout;

  /**
   * Parameters are sorted by field name, not by layout position. Callers must match each view to
   * its name, because two LinearLayout arguments can be swapped without a compile error.
   */
  protected DialogShowDrawShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView brc, LinearLayout ovaLayout, LinearLayout rectLayout, SeekBar skbPen,
      SwitchButton switchBtnFill, LinearLayout triangleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brc = brc;
    this.ovaLayout = ovaLayout;
    this.rectLayout = rectLayout;
    this.skbPen = skbPen;
    this.switchBtnFill = switchBtnFill;
    this.triangleLayout = triangleLayout;
  }
}
