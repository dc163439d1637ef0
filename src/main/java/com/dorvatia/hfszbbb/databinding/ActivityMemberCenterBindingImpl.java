/*
 * Collects the id'd views of the member center layout in one tree walk, hands all 34 to the
 * parent's final fields, and marks the binding dirty. The static table assigns each of 33 ids a
 * slot from 1 to 33. mapBindings fills an array one larger than that. The private constructor
 * casts the slots into the parent's type-grouped parameter order, taking the root from slot 0.
 * Afterwards invalidateAll sets mDirtyFlags and executeBindings clears it, both under the instance
 * lock.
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
public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {

    /**
     * Left null: no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in table order, from 1 for iv_back to 33 for tv_agreement; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.top_text1, 2);
        sViewsWithIds.put(R.id.top_text2, 3);
        sViewsWithIds.put(R.id.ll_package1, 4);
        sViewsWithIds.put(R.id.rl_package1, 5);
        sViewsWithIds.put(R.id.tv_year_top, 6);
        sViewsWithIds.put(R.id.tv_year_type, 7);
        sViewsWithIds.put(R.id.tv_year_unit, 8);
        sViewsWithIds.put(R.id.tv_year_num, 9);
        sViewsWithIds.put(R.id.tv_year_unit2, 10);
        sViewsWithIds.put(R.id.tv_daily_price1, 11);
        sViewsWithIds.put(R.id.ll_package2, 12);
        sViewsWithIds.put(R.id.rl_package2, 13);
        sViewsWithIds.put(R.id.tv_month_top, 14);
        sViewsWithIds.put(R.id.tv_month_type, 15);
        sViewsWithIds.put(R.id.tv_month_unit, 16);
        sViewsWithIds.put(R.id.tv_month_num, 17);
        sViewsWithIds.put(R.id.tv_month_unit2, 18);
        sViewsWithIds.put(R.id.tv_daily_price2, 19);
        sViewsWithIds.put(R.id.ll_package3, 20);
        sViewsWithIds.put(R.id.rl_package3, 21);
        sViewsWithIds.put(R.id.tv_hlfyear_top, 22);
        sViewsWithIds.put(R.id.tv_hlfyear_type, 23);
        sViewsWithIds.put(R.id.tv_hlfyear_unit, 24);
        sViewsWithIds.put(R.id.tv_hlfyear_num, 25);
        sViewsWithIds.put(R.id.tv_hlfyear_unit2, 26);
        sViewsWithIds.put(R.id.tv_daily_price3, 27);
        sViewsWithIds.put(R.id.ll_wechat_pay, 28);
        sViewsWithIds.put(R.id.iv_wechat, 29);
        sViewsWithIds.put(R.id.ll_ali_pay, 30);
        sViewsWithIds.put(R.id.iv_alipay, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
        sViewsWithIds.put(R.id.tv_agreement, 33);
    }

    public ActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 34 covers slot 0 plus slots 1 to 33; every slot in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: first comes slot 31 as
        // ivAlipay, then slot 1 as ivBack. Slot 0, the root, is cast to RelativeLayout for
        // rootView, so a root of any other type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag the root carried before setRootTag stores this binding there, so the root
        // leads back to this instance.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 makes hasPendingBindings true until the scheduled executeBindings writes 0.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass for later rather than running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped, since there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this has nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
