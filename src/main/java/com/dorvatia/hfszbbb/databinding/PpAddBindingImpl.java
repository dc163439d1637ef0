/*
 * Binds the twelve id'd views of the layout: the static map gives each id a slot from 1 to 12,
 * mapBindings collects the views into a 13-slot array from the inflated root, and the private
 * constructor casts each slot into the base class's field before marking the binding dirty and
 * asking for a rebind.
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
public class PpAddBindingImpl extends PpAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array length 13 passed to mapBindings must stay one above the highest slot, 12;
        // adding an id means a new slot and a larger length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_close, 1);
        sViewsWithIds.put(R.id.t_ensure, 2);
        sViewsWithIds.put(R.id.e_name, 3);
        sViewsWithIds.put(R.id.l_date, 4);
        sViewsWithIds.put(R.id.t_date, 5);
        sViewsWithIds.put(R.id.l_time, 6);
        sViewsWithIds.put(R.id.t_time, 7);
        sViewsWithIds.put(R.id.l_fenlei, 8);
        sViewsWithIds.put(R.id.t_fenlei, 9);
        sViewsWithIds.put(R.id.l_same, 10);
        sViewsWithIds.put(R.id.t_same, 11);
        sViewsWithIds.put(R.id.b_my_top, 12);
    }

    public PpAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PpAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameters: slot 12
        // (b_my_top) comes first as the MySwitch, slot 3 (e_name) comes second as the EditText,
        // and slot 4 (l_date) comes fourth as lDate. A slot whose view is not of the cast type
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.dorvatia.hfszbbb.mycustom.MySwitch) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit, so hasPendingBindings is true from here until
            // executeBindings resets it.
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
