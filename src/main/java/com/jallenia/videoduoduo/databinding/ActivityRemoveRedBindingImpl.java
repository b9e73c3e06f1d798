/*
 * Turns an inflated layout into typed view references. The public constructor has
 * ViewDataBinding.mapBindings fill a 14-slot array from the root, placing views that have ids by
 * viewIndexMap. The private constructor then casts chosen slots into ActivityRemoveRedBinding's
 * constructor. After that, dirtyFlags marks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityRemoveRedBindingImpl extends ActivityRemoveRedBinding {

    /**
     * Slots 0 to 3 have no id entry and are filled from view tags. title_bar (4) and ll_top (10)
     * are located but passed to no field.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.title_bar, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.rl_item1, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.rl_item2, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.rl_item3, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.rl_item4, 8);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.rl_item5, 9);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_top, 10);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_gold, 11);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_money, 12);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ad_view, 13);
    }

    public long dirtyFlags;

    public ActivityRemoveRedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one past the highest slot, 13, so every mapped index fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private ActivityRemoveRedBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // A cast that disagrees with the inflated view's class throws ClassCastException. For
        // example, the view with id ad_view reaches bindings[13] and becomes the FrameLayout
        // argument.
        super(bindingComponent, root,  (FrameLayout) bindings[13]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // All bits are set here; the invalidateAll call below narrows this to 0x1.
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; only the flag write is guarded.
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
        // Reports success for any id while storing nothing.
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
