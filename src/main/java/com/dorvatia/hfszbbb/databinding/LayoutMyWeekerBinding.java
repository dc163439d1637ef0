/*
 * Binds a layout that has no named child views. inflate adds the layout's contents to the given
 * parent, and the binding's root is that parent, not a view created here.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

import java.util.Objects;

public final class LayoutMyWeekerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMyWeekerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWeekerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so no separate addView is needed.
    inflater.inflate(R.layout.layout_my_weeker, parent);
    // bind gets the parent itself, making it the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutMyWeekerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutMyWeekerBinding(rootView);
  }
}
