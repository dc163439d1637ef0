/*
 * Builds AcMeBinding from an inflated R.layout.ac_me. The static table gives twenty-one id'd views
 * slots 1 through 21, and mapBindings fills a twenty-two-slot array from the root, with the root
 * itself in slot 0. The private constructor casts each slot into the base class's parameter order.
 * With no variables or observables, the only changing state is the dirty flag, which invalidateAll
 * sets and executeBindings clears under the object lock.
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
public class AcMeBindingImpl extends AcMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array slot where mapBindings stores that view. Slots
        // run 1 to 21, one per id, so a view added to the layout needs slot 22 and a larger array
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pc_back, 1);
        sViewsWithIds.put(R.id.img_setting, 2);
        sViewsWithIds.put(R.id.rl_avatar, 3);
        sViewsWithIds.put(R.id.riv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_person_level, 6);
        sViewsWithIds.put(R.id.rl_not_vip, 7);
        sViewsWithIds.put(R.id.iv_tobe_vip, 8);
        sViewsWithIds.put(R.id.go_to_vip, 9);
        sViewsWithIds.put(R.id.rl_vip, 10);
        sViewsWithIds.put(R.id.tv_day_num, 11);
        sViewsWithIds.put(R.id.open_vip_now, 12);
        sViewsWithIds.put(R.id.ll_my_work, 13);
        sViewsWithIds.put(R.id.ll_personal, 14);
        sViewsWithIds.put(R.id.ll_message, 15);
        sViewsWithIds.put(R.id.ll_evaluate, 16);
        sViewsWithIds.put(R.id.ll_about, 17);
        sViewsWithIds.put(R.id.ll_user, 18);
        sViewsWithIds.put(R.id.ll_privacy, 19);
        sViewsWithIds.put(R.id.ll_third, 20);
        sViewsWithIds.put(R.id.rl_ad, 21);
    }

    public AcMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the twenty-one id'd slots plus slot 0, so it must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index list follows AcMeBinding's alphabetical parameters: goToVip takes bindings[9]
        // from go_to_vip, myRoot takes bindings[0], and tvName takes bindings[5]. Reordering a
        // parameter there means reordering this list too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the root's plain tag, which mapBindings has already read; setRootTag then links
        // this binding to the root so it can be found from the view.
        root.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
