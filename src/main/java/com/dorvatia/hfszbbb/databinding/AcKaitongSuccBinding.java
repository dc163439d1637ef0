/*
 * Binds the ac_kaitong_succ layout to three typed views: the root RelativeLayout, an ImageView and
 * a TextView. A subclass passes them to the protected constructor, which stores each in a public
 * final field. The static inflate overloads send R.layout.ac_kaitong_succ to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding looked up for a view
 * that is already inflated. The non-deprecated overloads only add DataBindingUtil's default
 * component.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

public abstract class AcKaitongSuccBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tToMain;

  /**
   * Views come in alphabetical field order: myRoot, pcBack, tToMain. A subclass must keep that
   * order when it passes its slots.
   */
  protected AcKaitongSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myRoot, ImageView pcBack, TextView tToMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tToMain = tToMain;
  }

  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root is the parent, and attachToRoot decides whether the tree
    // joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcKaitongSuccBinding>inflateInternal(inflater, R.layout.ac_kaitong_succ, root, attachToRoot, component);
  }

  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view where it is needed.
    return ViewDataBinding.<AcKaitongSuccBinding>inflateInternal(inflater, R.layout.ac_kaitong_succ, null, false, component);
  }

  public static AcKaitongSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKaitongSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException for a view inflated from any layout other than
    // ac_kaitong_succ.
    return (AcKaitongSuccBinding)bind(component, view, R.layout.ac_kaitong_succ);
  }
}
