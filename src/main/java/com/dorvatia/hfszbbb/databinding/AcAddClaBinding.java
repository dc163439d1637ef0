/*
 * Binds the ac_add_cla layout to typed views: an EditText, the root RelativeLayout, an ImageView
 * and a TextView, held in public final fields that the protected constructor sets once. The
 * inflate overloads feed R.layout.ac_add_cla to ViewDataBinding.inflateInternal, with or without a
 * parent. The bind overloads cast the binding found for a view that is already inflated, and the
 * non-deprecated forms add the default component.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

public abstract class AcAddClaBinding extends ViewDataBinding {
  @NonNull
  public final EditText eName;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tSav;

  /**
   * Parameters follow the fields alphabetically, with eName first. The subclass must pass its
   * slots in this order rather than in table order.
   */
  protected AcAddClaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText eName, RelativeLayout myRoot, ImageView pcBack, TextView tSav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eName = eName;
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tSav = tSav;
  }

  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The parent only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddClaBinding>inflateInternal(inflater, R.layout.ac_add_cla, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<AcAddClaBinding>inflateInternal(inflater, R.layout.ac_add_cla, null, false, component);
  }

  public static AcAddClaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddClaBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a different layout whose binding is another
    // class.
    return (AcAddClaBinding)bind(component, view, R.layout.ac_add_cla);
  }
}
