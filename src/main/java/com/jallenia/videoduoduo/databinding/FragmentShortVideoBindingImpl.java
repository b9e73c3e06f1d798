/*
 * Binds the short-video fragment layout. viewIdMap assigns sixteen view ids to slots 1 through 16,
 * and the public constructor gathers the matching views into a seventeen-slot array with the
 * ConstraintLayout root in slot 0. The private constructor then casts the slots into
 * FragmentShortVideoBinding's fields. No values are bound to views, so the dirty-flag methods only
 * record that a rebind was asked for and clear that record when it runs.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // This id is read from com.jallenia.ad.R, while every other id comes from
        // com.cszsvideo.everybody.R.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(com.cszsvideo.everybody.R.id.ll_withdraw, 2);
        viewIdMap.put(com.cszsvideo.everybody.R.id.iv_withdraw, 3);
        viewIdMap.put(com.cszsvideo.everybody.R.id.tv_gold, 4);
        viewIdMap.put(com.cszsvideo.everybody.R.id.tv_gold2, 5);
        viewIdMap.put(com.cszsvideo.everybody.R.id.iv_withdraw_btn, 6);
        viewIdMap.put(com.cszsvideo.everybody.R.id.tv_progress_tip, 7);
        viewIdMap.put(com.cszsvideo.everybody.R.id.iv_card_red, 8);
        viewIdMap.put(com.cszsvideo.everybody.R.id.ll_move_red, 9);
        viewIdMap.put(com.cszsvideo.everybody.R.id.iv_card_red_ad, 10);
        viewIdMap.put(com.cszsvideo.everybody.R.id.ll_video_package, 11);
        viewIdMap.put(com.cszsvideo.everybody.R.id.tv_progress_gold, 12);
        viewIdMap.put(com.cszsvideo.everybody.R.id.fl_progress, 13);
        viewIdMap.put(com.cszsvideo.everybody.R.id.progressView, 14);
        viewIdMap.put(com.cszsvideo.everybody.R.id.lav_open_package, 15);
        viewIdMap.put(com.cszsvideo.everybody.R.id.tv_progress_num, 16);
    }

    /**
     * Begins with every bit set; invalidateAll in the constructor replaces that with 0x1, which
     * executeBindings resets to 0.
     */
    public long dirtyFlags = -1L;
    public FragmentShortVideoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot, 16 (tv_progress_num), so adding a view to
        // viewIdMap needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: container takes slot 1,
        // flProgress slot 13, ivCardRed slot 8, and btnWithdraw slot 6, the iv_withdraw_btn view.
        // Renumbering viewIdMap entries means updating these indices too, or a cast may fail or a
        // field may point at the wrong view.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jallenia.videoduoduo.weight.circleprogress.CircleProgressView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // these views have no field; the casts only check their types
        android.widget.LinearLayout llMoveRed = (android.widget.LinearLayout) bindings[9];
        android.widget.TextView tvGold2 = (android.widget.TextView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once every field has been assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Clears the bits under the same lock that hasPendingBindings and invalidateAll take,
            // so a concurrent check sees either the old value or the cleared one.
            this.dirtyFlags = 0;
        }
    }
}
