/*
 * Connects the login layout to ActivityLoginBinding. mapBindings fills a 7-slot array from the ids
 * in viewIndexMap, slots 1 to 5 go to the parent's fields in constructor order, and the root in
 * slot 0 is cast to ConstraintLayout. The only binding state is a single dirty bit, set by
 * invalidateAll and cleared by executeBindings under the object's lock. executeBindings never
 * writes to a view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 7.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_wechat_login, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.login_button, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.toolbar, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_agreement, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_sms_login, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_back, 6);
    }

    public long dirtyFlags;

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 is one more than the highest slot in viewIndexMap, which is 6, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // All bits are set until invalidateAll replaces them with 0x1, so the binding reports
        // pending work from the moment it is created.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root for later lookup. The ConstraintLayout cast just before
        // throws if the layout's root is another type.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that executeBindings uses to reset the flag.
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
        // No layout variables; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the only bit; hasPendingBindings is false from here until invalidateAll runs
        // again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
