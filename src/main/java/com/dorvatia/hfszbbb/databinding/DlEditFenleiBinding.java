/*
 * Exposes the views of the dl_edit_fenlei layout as public fields: one EditText and three
 * TextViews. The Impl subclass looks the views up in the inflated tree and passes them in, and the
 * references are fixed from then on.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.dl_edit_fenlei as final fields, set once at construction.
 */
public abstract class DlEditFenleiBinding extends ViewDataBinding {
  @NonNull
  public final EditText eFenlei;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOk;

  protected DlEditFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText eFenlei, TextView tvCel, TextView tvDel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eFenlei = eFenlei;
    this.tvCel = tvCel;
    this.tvDel = tvDel;
    this.tvOk = tvOk;
  }
}
