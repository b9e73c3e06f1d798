/*
 * Binds a layout whose root is a ScrollView. The constructor gives eight view ids their slots,
 * hands five of those views to the superclass and then schedules a first binding pass. The binding
 * declares no variables and watches no observable fields, so its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class FragmentWallet2BindingImpl extends FragmentWallet2Binding  {

    /**
     * Listed slots start at 1 because slot 0 holds the root ScrollView, which the constructor
     * reads as bindings[0] without an id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_app_version, 2);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_list,3);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_feedback,4);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_protocol,5);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_policy,6);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.switch_push_button,7);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_logout,8);
    }

    public FragmentWallet2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 9 sizes the slot array for indices 0 to 8, which is one above the largest slot
        // number in sViewsWithIds. A new slot past 8 needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentWallet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned.
        // invalidateAll replaces that with 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returning false means no field change ever triggers a rebind, which matches the 0
        // observed fields passed to the superclass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
