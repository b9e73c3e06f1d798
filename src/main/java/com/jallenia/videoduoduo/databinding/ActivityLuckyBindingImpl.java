/*
 * Creates the lucky-wheel binding from an inflated tree. mapBindings places each view listed in
 * viewIndexMap into a 9-slot array. The private constructor passes slots 1 to 6 to
 * ActivityLuckyBinding and casts slot 0, the root, to LinearLayout. A single dirty bit is set by
 * invalidateAll, which then asks the library to schedule a rebind, and is cleared by
 * executeBindings without changing any view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLuckyBindingImpl extends ActivityLuckyBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 9.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.cszsvideo.everybody.R.id.il_luck_view, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_rule, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.pb_motion_process, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_duihuan, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_luck_people, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_progress, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_back, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_ad_content, 8);
    }

    public long dirtyFlags;

    public ActivityLuckyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 leaves room for the highest slot in viewIndexMap, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private ActivityLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.jallenia.videoduoduo.weight.MyTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Marked fully dirty first, then narrowed to 0x1 by invalidateAll, so hasPendingBindings
        // is true right after construction.
        this.dirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view; the LinearLayout cast above fails if the layout's
        // root element changes type.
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
        // Uses the same lock as invalidateAll and executeBindings, so the value read is the latest
        // one written under that lock.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the bit only; there are no expressions to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
