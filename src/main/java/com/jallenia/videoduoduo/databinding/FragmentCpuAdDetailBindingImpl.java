/*
 * Binds a layout rooted in a FrameLayout with one mapped view slot, keeping nothing beyond the
 * root tag and a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cszsvideo.everybody.R;

public class FragmentCpuAdDetailBindingImpl extends FragmentCpuAdDetailBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fl_ad_container, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentCpuAdDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // null is passed for included layouts, so none are looked up; 2 slots cover the root at 0
        // and the container id at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // bindings[0] is the root view
    private FragmentCpuAdDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that guards the writes, which also makes the 64-bit long
        // visible whole across threads.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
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
