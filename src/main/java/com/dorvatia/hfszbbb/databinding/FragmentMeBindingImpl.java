/*
 * Builds the binding for R.layout.fragment_me from a static table that gives sixteen view ids
 * slots 1 through 16. mapBindings gathers those views from the inflated tree into a 17-slot array,
 * and the private constructor casts each slot into the matching base-class field. Because the
 * layout declares no variables, later passes do nothing but clear the dirty flag that
 * invalidateAll sets.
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
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 16 in insertion order, and no id here maps to slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.riv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_person_level, 4);
        sViewsWithIds.put(R.id.iv_info, 5);
        sViewsWithIds.put(R.id.rl_not_vip, 6);
        sViewsWithIds.put(R.id.iv_tobe_vip, 7);
        sViewsWithIds.put(R.id.open_vip_now, 8);
        sViewsWithIds.put(R.id.rl_vip, 9);
        sViewsWithIds.put(R.id.tv_day_num, 10);
        sViewsWithIds.put(R.id.ll_message, 11);
        sViewsWithIds.put(R.id.ll_evaluate, 12);
        sViewsWithIds.put(R.id.ll_user, 13);
        sViewsWithIds.put(R.id.ll_privacy, 14);
        sViewsWithIds.put(R.id.rl_ad, 15);
        sViewsWithIds.put(R.id.ic_num, 16);
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must exceed the largest slot, 16 for R.id.ic_num, because the constructor
        // reads up to bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-constructor order. R.id.ic_num has slot 16, so bindings[16]
        // becomes icNum, the first view argument, and slot 1 from R.id.rl_avatar becomes rlAvatar.
        // A cast to the wrong widget type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
