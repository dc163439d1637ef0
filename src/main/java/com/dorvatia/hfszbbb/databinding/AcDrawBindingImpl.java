/*
 * Builds the AcDrawBinding fields from an inflated tree. sViewsWithIds assigns each of 43 view ids
 * a slot from 1 to 43. mapBindings fills a 44-slot array with the root in slot 0, and the private
 * constructor casts each slot into the parent's alphabetical parameter order. The root's tag is
 * then replaced by this binding, and the single dirty bit is set. executeBindings only clears that
 * bit, because no variables or observed fields drive any view.
 */
package com.dorvatia.hfszbbb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

public class AcDrawBindingImpl extends AcDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow a fixed order that is unrelated to the alphabetical constructor
        // order. The constructor call below is the only place where the two orders are reconciled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtn_restore, 1);
        sViewsWithIds.put(R.id.ibtn_delete, 2);
        sViewsWithIds.put(R.id.ib_file, 3);
        sViewsWithIds.put(R.id.ib_more, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.draw_view, 6);
        sViewsWithIds.put(R.id.ibtn_revoke, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.btn_draw_line, 9);
        sViewsWithIds.put(R.id.btn_draw_shape, 10);
        sViewsWithIds.put(R.id.btn_eraser, 11);
        sViewsWithIds.put(R.id.btn_picture, 12);
        sViewsWithIds.put(R.id.ib_save, 13);
        sViewsWithIds.put(R.id.btn_material, 14);
        sViewsWithIds.put(R.id.btn_zoom, 15);
        sViewsWithIds.put(R.id.brush_view, 16);
        sViewsWithIds.put(R.id.bottom_back, 17);
        sViewsWithIds.put(R.id.brc, 18);
        sViewsWithIds.put(R.id.skb_layout1, 19);
        sViewsWithIds.put(R.id.skb_layout2, 20);
        sViewsWithIds.put(R.id.skb_layout3, 21);
        sViewsWithIds.put(R.id.skb_layout4, 22);
        sViewsWithIds.put(R.id.skb_layout5, 23);
        sViewsWithIds.put(R.id.skb_layout6, 24);
        sViewsWithIds.put(R.id.shape_view, 25);
        sViewsWithIds.put(R.id.shape_bottom_back, 26);
        sViewsWithIds.put(R.id.rect_layout, 27);
        sViewsWithIds.put(R.id.ova_layout, 28);
        sViewsWithIds.put(R.id.triangle_layout, 29);
        sViewsWithIds.put(R.id.rect_fill_layout, 30);
        sViewsWithIds.put(R.id.ova_fill_layout, 31);
        sViewsWithIds.put(R.id.triangle_fill_layout, 32);
        sViewsWithIds.put(R.id.shape_brc, 33);
        sViewsWithIds.put(R.id.eraser_view, 34);
        sViewsWithIds.put(R.id.bottom_eraser_back, 35);
        sViewsWithIds.put(R.id.skb_eraser_layout1, 36);
        sViewsWithIds.put(R.id.skb_eraser_layout2, 37);
        sViewsWithIds.put(R.id.skb_eraser_layout3, 38);
        sViewsWithIds.put(R.id.skb_eraser_layout4, 39);
        sViewsWithIds.put(R.id.skb_eraser_layout5, 40);
        sViewsWithIds.put(R.id.skb_eraser_layout6, 41);
        sViewsWithIds.put(R.id.layout_market, 42);
        // go_market takes the highest slot, 43, so with root slot 0 the array needs 44 entries.
        sViewsWithIds.put(R.id.go_market, 43);
    }

    public AcDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 44 must stay one more than the largest slot in the table, or mapBindings has no
        // room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AcDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parameter, bottomBack, reads bindings[17] because bottom_back
        // was put at 17. rootView, the 27th parameter, reads bindings[0], the root. A slot whose
        // view type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (me.jingbin.library.ByRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dorvatia.hfszbbb.custom.draw.MyDrawView2) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (me.jingbin.library.ByRecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Clears rootView's tag before setRootTag attaches this binding to the same root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the all-ones field initializer, so the constructor leaves the flag at
                // 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
