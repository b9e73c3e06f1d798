/*
 * Builds the binding for a layout whose LinearLayout root holds two id-mapped views, neither of
 * which this class passes on, and whose binding passes do nothing but clear dirtyFlags.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cszsvideo.everybody.R;

public class FragmentCpuAdBindingImpl extends FragmentCpuAdBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tab_layout, 1);
        // The second id is taken from a different R class; both land in the same map and take
        // slots 1 and 2, hence the count of 3 passed to mapBindings.
        viewIdMap.put(com.jallenia.ad.R.id.view_pager, 2);
    }

    public long dirtyFlags = -1L;

    public FragmentCpuAdBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // bindings[0] is the root view
    private FragmentCpuAdBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks everything dirty and asks the framework to schedule a rebind, so the first pass
        // runs after construction rather than inside it.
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

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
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
