/*
 * Concrete binding for the wallet gold page, built in two steps: the public constructor has
 * ViewDataBinding.mapBindings walk the root's view tree into a 15-slot array using viewIndexMap,
 * then the private constructor casts slots 1 to 13 to their widget types and hands them to the
 * superclass. The layout has no variables, so the dirty-flag cycle tracks one bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it and executeBindings clears it. Each
 * of those three methods reads or writes dirtyFlags under the instance lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWalletCurrentGoldBindingImpl extends FragmentWalletCurrentGoldBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 15.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Each slot number must match the bindings[] index cast in the private constructor, e.g.
        // iv_head at 1 becomes the CircleImageView argument.
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_head, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_gold_a, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_support_must, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_gold_c, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.fl_gold, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_gold_d, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_gold_e, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_gold_f, 8);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_keifu, 9);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_gold_a, 10);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_gold_b, 11);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_gold_c, 12);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_withdraw_must, 13);
        // Slot 14 is the highest, one below the array size of 15 given to mapBindings.
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_top, 14);
    }

    /**
     * Bit 0x1 marks the whole layout as needing a bind; 0 means bound.
     */
    public long dirtyFlags;

    public FragmentWalletCurrentGoldBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 must stay above every index in viewIndexMap; the null is the table of included
        // layouts, of which there are none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private FragmentWalletCurrentGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // Sets every bit; invalidateAll below narrows it to 0x1 at once.
        this.dirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request never holds this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the constructor's -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId, so any set call is reported as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate: binding only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }
}
