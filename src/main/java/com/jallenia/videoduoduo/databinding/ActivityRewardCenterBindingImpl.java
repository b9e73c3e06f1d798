/*
 * Builds the view references for ActivityRewardCenterBinding from an inflated layout. The public
 * constructor asks ViewDataBinding.mapBindings to collect 18 slots from the root, using
 * viewIndexMap for views with ids. The private constructor casts thirteen of them into the
 * superclass, clears the tags of slots 0 to 2, registers itself on the root and calls
 * invalidateAll. From then on dirtyFlags is nonzero while a rebind is owed, and executeBindings,
 * which sets no view values, zeroes it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.ad.R;

public class ActivityRewardCenterBindingImpl extends ActivityRewardCenterBinding  {

    /**
     * Slots 0 to 2 have no id entry. ll_content1 (11) and ll_sign_in (13) are found but kept in no
     * field. title_bar's id comes from com.jallenia.ad's R, and the rest come from
     * com.cszsvideo.everybody's R.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.title_bar, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item1, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item2, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item3, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item4, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item5, 8);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item6, 9);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.sign_item7, 10);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_content1, 11);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_sign_in_state, 12);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_sign_in, 13);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.but_watch_bmi, 14);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_float_a, 15);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_float_b, 16);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_float_c, 17);
    }

    public long dirtyFlags;

    public ActivityRewardCenterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 must stay above the highest slot, 17 for tv_float_c, so an id added at slot 18 would
        // need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private ActivityRewardCenterBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Argument order follows the superclass, not the slot order. tvSignInState comes last from
        // bindings[12], after the float labels from slots 15 to 17. sign_item3's view goes from
        // bindings[6] into the fourth view argument.
        super(bindingComponent, root,  (ShapeLinearLayout) bindings[14]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[3]
                , (ShapeTextView) bindings[15]
                , (ShapeTextView) bindings[16]
                , (ShapeTextView) bindings[17]
                , (TextView) bindings[12]
        );
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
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
