package com.dorvatia.hfszbbb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of R.layout.activity_web as final fields, set once at construction.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pcBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBack = pcBack;
    this.webView = webView;
  }
}
