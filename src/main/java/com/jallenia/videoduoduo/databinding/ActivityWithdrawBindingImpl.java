/*
 * Turns the withdraw layout into a thirty-slot array and wires fifteen of those slots into the
 * base class fields. Ids fill slots 4 to 29 through sViewsWithIds. Slots 0 to 3 have no id entry:
 * 0, 2 and 3 are read only so their tags can be cleared, and 1 becomes flContainer. The binding is
 * then stored on the root and flagged dirty, and executeBindings only clears the flag, since no
 * variable or field drives the views.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers, not field order, decide which bindings entry feeds each field. For
        // example, lav_reward is slot 29 but becomes the ninth constructor argument, lavReward.
        sViewsWithIds = new android.util.SparseIntArray();
        // Unqualified R here is com.jallenia.ad.R, so items 1 to 4 resolve through that class. The
        // rest name the app's R explicitly.
        sViewsWithIds.put(R.id.item1, 4);
        sViewsWithIds.put(R.id.item2, 5);
        sViewsWithIds.put(R.id.item3, 6);
        sViewsWithIds.put(R.id.item4, 7);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.item5, 8);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.item6, 9);
        // fl1, cl1, iv_top_bg, tv_money, ll_income, tv_gold_withdraw_txt, cl2, iv2,
        // tv_withdraw_dest, both wechat_withdraw ids and fl_withdraw are mapped into the array but
        // never handed to the base class, so no field holds them.
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.fl1, 10);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.mtv_users, 11);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.cl1, 12);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.iv_top_bg, 13);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_money, 14);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ll_income, 15);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_total_point, 16);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_total_income, 17);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_gold_withdraw_txt, 18);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.cl2, 19);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.iv2, 20);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_rule, 21);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.item1_lin, 22);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_withdraw_dest, 23);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.wechat_withdraw, 24);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.wechat_withdraw_icon, 25);
        // ad_view lands in slot 26, which the constructor passes as adContainer, so the field name
        // differs from the layout id.
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.ad_view, 26);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.fl_withdraw, 27);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.tv_withdraw, 28);
        sViewsWithIds.put(com.cszsvideo.everybody.R.id.lav_reward, 29);
    }

    public ActivityWithdrawBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 30 is one past slot 29, the highest value in sViewsWithIds. An id given a
        // higher slot would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: adContainer, item1, item1Lin, item2
        // to item6, lavReward, mtvUsers, flContainer, tvRule, tvTotalIncome, tvTotalPoint,
        // tvWithdraw. A cast throws ClassCastException at construction if the layout puts a
        // different view type in that slot.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.jallenia.videoduoduo.weight.MarqueeTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // flContainer is slot 1, one of the views found without an id entry, so its tag is cleared
        // here like the other three.
        this.flContainer.setTag(null);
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
