/*
 * Builds FragmentWalletBinding from an inflated layout whose root is a NestedScrollView. A static
 * table gives thirty-three view ids slots 2 to 34, mapBindings fills a thirty-five-slot array, and
 * the private constructor casts twenty-five slots into the superclass fields. It then clears the
 * tags on the root and on slot 1 and schedules a binding pass. With no variables or watched
 * fields, mDirtyFlags only records whether that pass is still pending.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * Slots 0 and 1 have no entries. Slot 0 holds the root NestedScrollView and slot 1 holds the
     * view that becomes contentLayout, and the constructor reads both directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item1, 2);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item2, 3);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item3, 4);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item4, 5);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item5, 6);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item6, 7);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.sign_item7, 8);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.wallet_state, 9);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.cl_login_info, 10);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_login, 11);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.iv_head,12);
        // From here on the short R means the imported com.cszsvideo.everybody.R, the same class
        // that the lines above name in full.
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.ll_tip, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.ll_gold, 16);
        sViewsWithIds.put(R.id.tv_gold, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.tv_withdraw, 19);
        sViewsWithIds.put(R.id.rl_float_a, 20);
        sViewsWithIds.put(R.id.tv_float_a, 21);
        sViewsWithIds.put(R.id.iv_ad_a, 22);
        sViewsWithIds.put(R.id.rl_float_b, 23);
        sViewsWithIds.put(R.id.tv_float_b, 24);
        sViewsWithIds.put(R.id.iv_ad_b, 25);
        sViewsWithIds.put(R.id.rl_float_c, 26);
        sViewsWithIds.put(R.id.tv_float_c, 27);
        sViewsWithIds.put(R.id.iv_ad_c, 28);
        sViewsWithIds.put(R.id.ll_content1, 29);
        sViewsWithIds.put(R.id.tv_sign_in_state, 30);
        sViewsWithIds.put(R.id.ad_view, 31);
        sViewsWithIds.put(R.id.cl_task, 32);
        sViewsWithIds.put(R.id.tv_task_title, 33);
        sViewsWithIds.put(R.id.rv_task, 34);
    }

    public FragmentWalletBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 35 is one above the largest slot, 34, so the array has an index for every entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the seven sign_item ids sit at slots 2 to 8, and their casts fill signItem1
        // to signItem7 in that order. wallet_state at slot 9 becomes walletStateView, and ad_view
        // at slot 31 becomes adContainer.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[9]
            );
        // Slot 1 has no id entry, so mapBindings found its view through its tag. Clearing that
        // tag, like the root's on the next line, leaves both views untagged after construction.
        this.contentLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags held all ones from its initializer. This call sets it to 1 and requests the
        // first pass.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables the pass binds nothing, so resetting the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
