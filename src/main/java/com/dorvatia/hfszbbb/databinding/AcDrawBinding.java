/*
 * Binds the ac_draw layout to 43 typed views for a drawing screen. The views include buttons, a
 * custom MyDrawView2, two ByRecyclerView lists, and groups of numbered brush, eraser and shape
 * layouts. A subclass fills the public final fields once through the protected constructor. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.ac_draw, and the bind
 * overloads cast the binding for a view that is already inflated. Callers reach views through
 * these fields instead of by looking them up by id.
 */
package com.dorvatia.hfszbbb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.custom.draw.MyDrawView2;

import me.jingbin.library.ByRecyclerView;

public abstract class AcDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBack;

  @NonNull
  public final ImageView bottomEraserBack;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * A ByRecyclerView from the me.jingbin library; shapeBrc holds a second one.
   */
  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final LinearLayout brushView;

  @NonNull
  public final ImageView btnDrawLine;

  @NonNull
  public final ImageView btnDrawShape;

  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final ImageView btnMaterial;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's MyDrawView2, so its own methods are reachable without a cast. The view at
   * draw_view must be that class for the subclass cast to succeed.
   */
  @NonNull
  public final MyDrawView2 drawView;

  @NonNull
  public final LinearLayout eraserView;

  @NonNull
  public final ImageView goMarket;

  @NonNull
  public final ImageView ibFile;

  @NonNull
  public final ImageView ibMore;

  /**
   * This is a TextView, unlike the ImageView fields named with ib, so image calls do not apply.
   */
  @NonNull
  public final TextView ibSave;

  @NonNull
  public final ImageView ibtnDelete;

  @NonNull
  public final ImageView ibtnRestore;

  @NonNull
  public final ImageView ibtnRevoke;

  @NonNull
  public final LinearLayout layoutMarket;

  /**
   * The shape views come in pairs per shape: rect, ova and triangle each have an outline layout
   * and a fill layout.
   */
  @NonNull
  public final LinearLayout ovaFillLayout;

  @NonNull
  public final LinearLayout ovaLayout;

  @NonNull
  public final LinearLayout rectFillLayout;

  @NonNull
  public final LinearLayout rectLayout;

  /**
   * This is the same object as the root view, held with its RelativeLayout type. It differs from
   * the getRoot result only in static type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView shapeBottomBack;

  @NonNull
  public final ByRecyclerView shapeBrc;

  @NonNull
  public final LinearLayout shapeView;

  /**
   * The six eraser layouts are separate fields rather than an array, so any loop over them needs
   * its own list of all six.
   */
  @NonNull
  public final LinearLayout skbEraserLayout1;

  @NonNull
  public final LinearLayout skbEraserLayout2;

  @NonNull
  public final LinearLayout skbEraserLayout3;

  @NonNull
  public final LinearLayout skbEraserLayout4;

  @NonNull
  public final LinearLayout skbEraserLayout5;

  @NonNull
  public final LinearLayout skbEraserLayout6;

  /**
   * The six brush layouts are likewise separate fields and are not collected anywhere here.
   */
  @NonNull
  public final LinearLayout skbLayout1;

  @NonNull
  public final LinearLayout skbLayout2;

  @NonNull
  public final LinearLayout skbLayout3;

  @NonNull
  public final LinearLayout skbLayout4;

  @NonNull
  public final LinearLayout skbLayout5;

  @NonNull
  public final LinearLayout skbLayout6;

  @NonNull
  public final LinearLayout triangleFillLayout;

  @NonNull
  public final LinearLayout triangleLayout;

  /**
   * The 43 parameters follow the field names alphabetically, not the layout order. Adding a view
   * means inserting its parameter at its alphabetical place and matching that place in the
   * subclass call.
   */
  protected AcDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBack, ImageView bottomEraserBack, LinearLayout bottomView,
      ByRecyclerView brc, LinearLayout brushView, ImageView btnDrawLine, ImageView btnDrawShape,
      ImageView btnEraser, ImageView btnMaterial, ImageView btnPicture, ImageView btnZoom,
      CardView cardView, MyDrawView2 drawView, LinearLayout eraserView, ImageView goMarket,
      ImageView ibFile, ImageView ibMore, TextView ibSave, ImageView ibtnDelete,
      ImageView ibtnRestore, ImageView ibtnRevoke, LinearLayout layoutMarket,
      LinearLayout ovaFillLayout, LinearLayout ovaLayout, LinearLayout rectFillLayout,
      LinearLayout rectLayout, RelativeLayout rootView, ImageView shapeBottomBack,
      ByRecyclerView shapeBrc, LinearLayout shapeView, LinearLayout skbEraserLayout1,
      LinearLayout skbEraserLayout2, LinearLayout skbEraserLayout3, LinearLayout skbEraserLayout4,
      LinearLayout skbEraserLayout5, LinearLayout skbEraserLayout6, LinearLayout skbLayout1,
      LinearLayout skbLayout2, LinearLayout skbLayout3, LinearLayout skbLayout4,
      LinearLayout skbLayout5, LinearLayout skbLayout6, LinearLayout triangleFillLayout,
      LinearLayout triangleLayout) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBack = bottomBack;
    this.bottomEraserBack = bottomEraserBack;
    this.bottomView = bottomView;
    this.brc = brc;
    this.brushView = brushView;
    this.btnDrawLine = btnDrawLine;
    this.btnDrawShape = btnDrawShape;
    this.btnEraser = btnEraser;
    this.btnMaterial = btnMaterial;
    this.btnPicture = btnPicture;
    this.btnZoom = btnZoom;
    this.cardView = cardView;
    this.drawView = drawView;
    this.eraserView = eraserView;
    this.goMarket = goMarket;
    this.ibFile = ibFile;
    this.ibMore = ibMore;
    this.ibSave = ibSave;
    this.ibtnDelete = ibtnDelete;
    this.ibtnRestore = ibtnRestore;
    this.ibtnRevoke = ibtnRevoke;
    this.layoutMarket = layoutMarket;
    this.ovaFillLayout = ovaFillLayout;
    this.ovaLayout = ovaLayout;
    this.rectFillLayout = rectFillLayout;
    this.rectLayout = rectLayout;
    this.rootView = rootView;
    this.shapeBottomBack = shapeBottomBack;
    this.shapeBrc = shapeBrc;
    this.shapeView = shapeView;
    this.skbEraserLayout1 = skbEraserLayout1;
    this.skbEraserLayout2 = skbEraserLayout2;
    this.skbEraserLayout3 = skbEraserLayout3;
    this.skbEraserLayout4 = skbEraserLayout4;
    this.skbEraserLayout5 = skbEraserLayout5;
    this.skbEraserLayout6 = skbEraserLayout6;
    this.skbLayout1 = skbLayout1;
    this.skbLayout2 = skbLayout2;
    this.skbLayout3 = skbLayout3;
    this.skbLayout4 = skbLayout4;
    this.skbLayout5 = skbLayout5;
    this.skbLayout6 = skbLayout6;
    this.triangleFillLayout = triangleFillLayout;
    this.triangleLayout = triangleLayout;
  }

  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding typed as AcDrawBinding for the ac_draw layout.
    return ViewDataBinding.<AcDrawBinding>inflateInternal(inflater, R.layout.ac_draw, root, attachToRoot, component);
  }

  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<AcDrawBinding>inflateInternal(inflater, R.layout.ac_draw, null, false, component);
  }

  public static AcDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ac_draw.
    return (AcDrawBinding)bind(component, view, R.layout.ac_draw);
  }
}
