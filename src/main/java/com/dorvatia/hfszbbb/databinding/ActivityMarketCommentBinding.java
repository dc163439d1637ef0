/*
 * Turns the activity_market_comment layout into a binding: inflate builds the view tree, then bind
 * casts its root to RelativeLayout and keeps it for getRoot.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

/**
 * Binds activity_market_comment. Its screen looks its views up with findViewById, so only the root
 * is held here.
 */
public final class ActivityMarketCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMarketCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent params, and the caller must
    // attach the view itself, for example with setContentView.
    return bind(inflater.inflate(R.layout.activity_market_comment, null, false));
  }

  @NonNull
  public static ActivityMarketCommentBinding bind(@NonNull View rootView) {
    // A view that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ActivityMarketCommentBinding((RelativeLayout) rootView);
  }
}
