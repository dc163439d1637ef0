/*
 * Declares the binding for the dialog_provicy layout on the data-binding runtime, with three
 * TextViews as public final fields. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given, and the runtime returns the concrete
 * binding.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

public abstract class DialogProvicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Protected, so instances come only from subclasses; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected DialogProvicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is handed to the runtime, which does the attaching, unlike the manual addView
    // in the plain view bindings.
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, parent, attachToParent, component);
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, null, false, component);
  }

  @NonNull
  public static DialogProvicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProvicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick which binding class to create; the cast fits only if
    // that class extends this one.
    return (DialogProvicyBinding)bind(component, view, R.layout.dialog_provicy);
  }
}
