/*
 * Builds the scratch-card detail binding from an inflated view tree. The public constructor has
 * the data binding library walk the tree once and fill a 21-slot array by view id. The private
 * constructor casts each slot to its widget type and hands slots 1 to 19 to the parent. After
 * construction the binding tracks a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set. Those three methods access the bit under the object's own lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGuaGuaDetailBindingImpl extends ActivityGuaGuaDetailBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 21.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Ids come from two resource classes: most from the app's R, and title_bar from the ad
        // module's R.
        viewIndexMap.put(com.cszsvideo.everybody.R.id.fl_ad_container, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_back, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_close_ad, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua1, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua2, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua3, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua4, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua5, 8);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_gua6, 9);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.lav_guagua_auto, 10);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.lav_guide1, 11);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.lav_guide2, 12);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_guide, 13);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.scratch_view1, 14);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.scratch_view2, 15);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_gold, 16);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_money, 17);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_prize, 18);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_reward_amount, 19);
        viewIndexMap.put(com.jallenia.ad.R.id.title_bar, 20);
    }

    /**
     * Bit field of pending changes; this layout uses only bit 0x1, and zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    public ActivityGuaGuaDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 21 passed here must be greater than the highest slot in viewIndexMap, which is 20,
        // or mapBindings would have no array slot to place that view in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIndexMap));
    }

    private ActivityGuaGuaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (com.jallenia.videoduoduo.weight.ScratchView) bindings[14]
                , (com.jallenia.videoduoduo.weight.ScratchView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Starts with every bit set so the binding counts as pending from the moment it exists;
        // invalidateAll below narrows it to 0x1.
        this.dirtyFlags = -1;
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later. The
        // root cast just before must match the layout's root type, FrameLayout here, or
        // construction throws ClassCastException.
        setRootTag(root);
        // Schedules the first rebind; it comes last so it runs only after every field above is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; the library decides when the rebind actually runs.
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
        // No layout variables; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bit without writing to any view, because the layout binds no expressions;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
