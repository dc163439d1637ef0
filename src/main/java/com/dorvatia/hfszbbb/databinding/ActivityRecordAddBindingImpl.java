/*
 * Finds the twelve id'd views of its layout in one walk, passes them to the parent's final fields,
 * and marks the binding dirty. The static table gives ids slots 1 to 12 in the parent's parameter
 * order, so the private constructor casts slots in sequence. Each later pass only resets
 * mDirtyFlags, which invalidateAll sets.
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
public class ActivityRecordAddBindingImpl extends ActivityRecordAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts are bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so b_my_top takes 1 and t_time 12.
        sViewsWithIds.put(R.id.b_my_top, 1);
        sViewsWithIds.put(R.id.e_name, 2);
        sViewsWithIds.put(R.id.l_date, 3);
        sViewsWithIds.put(R.id.l_fenlei, 4);
        sViewsWithIds.put(R.id.l_same, 5);
        sViewsWithIds.put(R.id.l_time, 6);
        sViewsWithIds.put(R.id.pc_back, 7);
        sViewsWithIds.put(R.id.t_date, 8);
        sViewsWithIds.put(R.id.t_ensure, 9);
        sViewsWithIds.put(R.id.t_fenlei, 10);
        sViewsWithIds.put(R.id.t_same, 11);
        sViewsWithIds.put(R.id.t_time, 12);
    }

    public ActivityRecordAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the app's MySwitch and slot 2 to EditText; a view of another type at
        // either id throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorvatia.hfszbbb.mycustom.MySwitch) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root in its
        // place.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it during construction.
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
            // After this write hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
