/*
 * Wires up the swipe-refresh layout binding: the root view itself is cast to SwipeRefreshLayout
 * and handed to the base class as its only field, while the map adds one more slot. No variables
 * or expressions exist, so the dirty flag is set by invalidateAll and cleared by executeBindings
 * without touching any view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cszsvideo.everybody.R;

public class FragmentCpuVideoBindingImpl extends FragmentCpuVideoBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fl_ad_container, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentCpuVideoBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // bindings[0] is the root view
    private FragmentCpuVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is the SwipeRefreshLayout; if the layout's root were another type
        // this cast would throw ClassCastException during construction.
        super(bindingComponent, view, (SwipeRefreshLayout) bindings[0]);
        swipeRefreshLayout.setTag(null);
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
        // Schedules the pass that will call executeBindings; setting the flag first means
        // hasPendingBindings is already true when the request is made.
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
