/*
 * Binds a LinearLayout root that holds a state_top view and seven FrameLayouts: four but_util
 * buttons plus ll_util_jest, ll_util_ad and ll_util_wisdom. The views are collected into a
 * nine-slot array. Two of them go to FragmentUtilBinding's fields and the rest are only
 * type-checked, while the dirty-flag methods bind no values.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentUtilBindingImpl extends FragmentUtilBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.state_top, 1);
        viewIdMap.put(R.id.but_util_1, 2);
        viewIdMap.put(R.id.but_util_2, 3);
        viewIdMap.put(R.id.but_util_3, 4);
        viewIdMap.put(R.id.but_util_4, 5);
        viewIdMap.put(R.id.ll_util_jest, 6);
        viewIdMap.put(R.id.ll_util_ad, 7);
        viewIdMap.put(R.id.ll_util_wisdom, 8);
    }

    /**
     * Starts as -1, so every bit reads as set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public FragmentUtilBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots cover the root in slot 0 and the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private FragmentUtilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, llUtilAd then stateTop, so slot 7 (ll_util_ad)
        // comes before slot 1 (state_top). stateTop is cast only to View, so any view type is
        // accepted there.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[1]
            );
        // these views have no field; the casts only check their types
        android.widget.FrameLayout butUtil1 = (android.widget.FrameLayout) bindings[2];
        android.widget.FrameLayout butUtil2 = (android.widget.FrameLayout) bindings[3];
        android.widget.FrameLayout butUtil3 = (android.widget.FrameLayout) bindings[4];
        android.widget.FrameLayout butUtil4 = (android.widget.FrameLayout) bindings[5];
        android.widget.FrameLayout llUtilJest = (android.widget.FrameLayout) bindings[6];
        android.widget.FrameLayout llUtilWisdom = (android.widget.FrameLayout) bindings[8];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit after the fields and root tag are in place, and asks for a
        // rebind.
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
            this.dirtyFlags = 0;
        }
    }
}
