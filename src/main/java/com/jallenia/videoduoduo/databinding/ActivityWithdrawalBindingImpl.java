/*
 * Maps the withdrawal layout into a 21-slot array and passes thirteen slots to the base class. Ids
 * fill slots 2 to 20 through sViewsWithIds. Slots 0 and 1 are two ConstraintLayouts with no id
 * entry, read only so their tags can be cleared. The binding is then attached to the root and
 * marked dirty, and executeBindings does nothing but clear that mark.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cszsvideo.everybody.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is a second ConstraintLayout
        // found without an id. cl, guideline, tv1, tv2, tv3 and tv6 get slots but no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_rule, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.ll_notice, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv_record, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        // Slot 15 becomes the withdrawalStatus field.
        sViewsWithIds.put(R.id.withdrawal_status1, 15);
        sViewsWithIds.put(R.id.tv6, 16);
        sViewsWithIds.put(R.id.tv_need_gold, 17);
        sViewsWithIds.put(R.id.ll_withdrawal, 18);
        sViewsWithIds.put(R.id.iv_ad, 19);
        sViewsWithIds.put(R.id.tv_withdrawal, 20);
    }

    public ActivityWithdrawalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 21 is one past slot 20, tv_withdrawal, the highest slot mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order: slot 19 (iv_ad) comes first and
        // slot 2 (toolbar) fifth. A mismatched view type in any slot makes its cast throw when the
        // binding is built.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 have had their tags cleared by this point. setRootTag then records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
