/*
 * Builds the shape dialog binding. It maps six id'd views into a 7-slot array, reorders them to
 * match the superclass parameter order, registers the binding on the root and queues a first pass.
 * A long flag then records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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
public class DialogShowDrawShapeBindingImpl extends DialogShowDrawShapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this list, 1–6. Slot 0 is the root, so the array holds 7
        // entries.
        sViewsWithIds.put(R.id.rect_layout, 1);
        sViewsWithIds.put(R.id.ova_layout, 2);
        sViewsWithIds.put(R.id.triangle_layout, 3);
        sViewsWithIds.put(R.id.switch_btn_fill, 4);
        sViewsWithIds.put(R.id.skb_pen, 5);
        sViewsWithIds.put(R.id.brc, 6);
    }

    public DialogShowDrawShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShowDrawShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. brc comes first from slot 6, and the rect layout
        // (slot 1) comes third. Slot 4 must be the project's SwitchButton and slot 5 a SeekBar,
        // otherwise the cast throws.
        super(bindingComponent, root, 0
            , (me.jingbin.library.ByRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (com.dorvatia.hfszbbb.custom.SwitchButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs after all six views have been stored, so the first pass sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set; any nonzero value means a pass is still pending.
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
