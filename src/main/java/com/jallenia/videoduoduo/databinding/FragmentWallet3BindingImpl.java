/*
 * Builds FragmentWallet3Binding from an inflated layout whose root is a LinearLayout. A static
 * table gives thirteen view ids their slots, mapBindings fills an array of fourteen, and the
 * private constructor casts the slots into the superclass fields before scheduling a binding pass.
 * There are no variables or observable fields, so the dirty flag only tracks whether that pass has
 * run.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWallet3BindingImpl extends FragmentWallet3Binding  {

    /**
     * Slot 0 is left for the root LinearLayout, which the constructor reads as bindings[0], so the
     * listed slots run from 1 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_login,1);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.iv_head,2);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.iv_head2,3);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_login_info,4);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_list,5);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_keifu,6);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_feedback,7);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_protocol,8);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_policy,9);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_unregister,10);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_mine_ad,11);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_logout,12);
        // The version text id is taken from a different R class than the other twelve. Each id
        // value here must match the id the inflated layout actually uses, or that slot stays
        // empty.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version,13);
    }

    public FragmentWallet3BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 14 covers slots 0 through 13, so a new entry at slot 14 would need this count raised
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentWallet3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. For example, ll_feedback at 7 becomes
        // feedbackLayout and ll_logout at 12 becomes llLogout.
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass, and 1 is the only flag value this
                // binding sets.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flag is what makes hasPendingBindings return
            // false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
