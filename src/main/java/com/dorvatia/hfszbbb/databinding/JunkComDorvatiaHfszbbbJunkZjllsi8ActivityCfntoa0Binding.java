/*
 * Wraps one layout, a LinearLayout root with a TextView tv_text inside, so callers reach the text
 * view through a field instead of a lookup. inflate creates the views, attaching them to a parent
 * only on request, then delegates to bind. bind does the single findViewById and either returns a
 * new binding or throws, so a returned binding always holds both views.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.hfszbbb.R;

public final class JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing true here would make inflate return the
    // parent instead of the root.
    View root = inflater.inflate(R.layout.junk_com_dorvatia_hfszbbb_junk_zjllsi8_activity_cfntoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception when the required view is missing.
    int id;
    // Labeled block used as a jump target: a missing view breaks out to the throw, a found view
    // returns from inside.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new JunkComDorvatiaHfszbbbJunkZjllsi8ActivityCfntoa0Binding((LinearLayout) rootView,
          tvText);
    }
    // The resource name gives the message the readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
