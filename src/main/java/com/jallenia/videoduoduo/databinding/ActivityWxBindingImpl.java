/*
 * Binds a layout whose RelativeLayout root has one id-mapped view and no variables or expressions,
 * so each binding pass only clears dirty state. The public constructor collects views with
 * mapBindings, the private one tags the root and schedules the first pass, and hasPendingBindings,
 * invalidateAll and executeBindings share dirtyFlags under the object's lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cszsvideo.everybody.R;

public class ActivityWxBindingImpl extends ActivityWxBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 of the bindings array is the root, so the one mapped id takes slot 1 and
        // mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.tv_text, 1);
    }

    /**
     * Starts with all 64 bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityWxBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // bindings[0] is the root view
    private ActivityWxBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 0;
        }
    }
}
