/*
 * Builds the line-drawing dialog binding. It maps twelve id'd views into a 13-slot array, then
 * passes them to DialogShowDrawLineBinding in that constructor's parameter order. The views
 * include option layouts, a RelativeLayout header, a SeekBar and a ByRecyclerView. Construction
 * then registers the binding on the root and queues a first pass. After that, the only state is
 * one long flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.dorvatia.hfszbbb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvatia.hfszbbb.R;

/**
 * The layout declares no variables, so a binding pass only clears the dirty flag.
 */
public class DialogShowDrawLineBindingImpl extends DialogShowDrawLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1–12 in layout order and slot 0 is the root, which is why mapBindings is
        // called with a size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.layout_style, 2);
        sViewsWithIds.put(R.id.free_line_layout, 3);
        sViewsWithIds.put(R.id.straight_line_layout, 4);
        sViewsWithIds.put(R.id.arrow_layout, 5);
        sViewsWithIds.put(R.id.layout_pen, 6);
        sViewsWithIds.put(R.id.brush_layout, 7);
        sViewsWithIds.put(R.id.pencil_layout, 8);
        sViewsWithIds.put(R.id.mark_pen_layout, 9);
        sViewsWithIds.put(R.id.layout_stroke, 10);
        sViewsWithIds.put(R.id.skb_pen, 11);
        sViewsWithIds.put(R.id.brc, 12);
    }

    public DialogShowDrawLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShowDrawLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order. For example, the first argument is slot 5
        // (arrow_layout), the second is slot 12 (brc, a ByRecyclerView) and the last is slot 4
        // (straight_line_layout). Only slot 1 is cast to RelativeLayout and only slot 11 to
        // SeekBar. A layout that gives those ids other view types makes these casts throw, and an
        // id missing from the layout passes null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (me.jingbin.library.ByRecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs only after all twelve views have been passed up, so the queued pass starts from a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only bit used; executeBindings resets the whole flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
