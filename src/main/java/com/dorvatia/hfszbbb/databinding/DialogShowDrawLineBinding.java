/*
 * Declares, on the data-binding runtime, the binding for the dialog_show_draw_line layout,
 * exposing twelve views as public final fields: nine LinearLayouts, a RelativeLayout, a SeekBar
 * and a ByRecyclerView. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to deprecated ones that take it explicitly, which pass this layout id to
 * ViewDataBinding; the runtime builds the concrete object.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Abstract, so callers never construct it; they receive an instance from the inflate or bind
 * methods below.
 */
public abstract class DialogShowDrawLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final LinearLayout brushLayout;

  @NonNull
  public final LinearLayout freeLineLayout;

  @NonNull
  public final LinearLayout layoutPen;

  @NonNull
  public final LinearLayout layoutStroke;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final LinearLayout markPenLayout;

  @NonNull
  public final LinearLayout pencilLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar skbPen;

  @NonNull
  public final LinearLayout straightLineLayout;

  /**
   * Parameters after _localFieldCount follow field order; the protected constructor is reachable
   * only from subclasses.
   */
  protected DialogShowDrawLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout arrowLayout, @NonNull ByRecyclerView brc,
      @NonNull LinearLayout brushLayout, @NonNull LinearLayout freeLineLayout,
      @NonNull LinearLayout layoutPen, @NonNull LinearLayout layoutStroke,
      @NonNull LinearLayout layoutStyle, @NonNull LinearLayout markPenLayout,
      @NonNull LinearLayout pencilLayout, @NonNull RelativeLayout rlTop, @NonNull SeekBar skbPen,
      @NonNull LinearLayout straightLineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.brc = brc;
    this.brushLayout = brushLayout;
    this.freeLineLayout = freeLineLayout;
    this.layoutPen = layoutPen;
    this.layoutStroke = layoutStroke;
    this.layoutStyle = layoutStyle;
    this.markPenLayout = markPenLayout;
    this.pencilLayout = pencilLayout;
    this.rlTop = rlTop;
    this.skbPen = skbPen;
    this.straightLineLayout = straightLineLayout;
  }

  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDrawLineBinding>inflateInternal(inflater, R.layout.dialog_show_draw_line, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the new root is returned detached.
    return ViewDataBinding.<DialogShowDrawLineBinding>inflateInternal(inflater, R.layout.dialog_show_draw_line, null, false, component);
  }

  @NonNull
  public static DialogShowDrawLineBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component; that one passes this
    // layout's id to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowDrawLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a subclass of this type for dialog_show_draw_line;
    // anything else throws ClassCastException.
    return (DialogShowDrawLineBinding)bind(component, view, R.layout.dialog_show_draw_line);
  }
}
