/*
 * Backs DialogWithdrawalSuccessBinding by collecting a ConstraintLayout root plus three id-mapped
 * views, then keeping only a dirty flag, since the layout declares no variables or expressions.
 * Construction runs mapBindings, tags the root and calls invalidateAll; later passes through
 * executeBindings just reset the flag.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cszsvideo.everybody.R;

public class DialogWithdrawalSuccessBindingImpl extends DialogWithdrawalSuccessBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cl_content, 1);
        // This id comes from a second R class, so the map mixes ids from two resource packages;
        // mapBindings matches them by integer value alone.
        viewIdMap.put(com.jallenia.ad.R.id.iv, 2);
        viewIdMap.put(R.id.tv1, 3);
    }

    public long dirtyFlags = -1L;

    public DialogWithdrawalSuccessBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: index 0 for the root and 1 to 3 for the mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // bindings[0] is the root view
    private DialogWithdrawalSuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is enough for hasPendingBindings to
            // return false afterwards.
            dirtyFlags = 0;
        }
    }
}
