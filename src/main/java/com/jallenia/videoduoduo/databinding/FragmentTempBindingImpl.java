/*
 * Binds a layout with a LinearLayoutCompat root and a TextView whose id is tv_loade_txt, and
 * passes no views to the FragmentTempBinding superclass. The constructor gathers both views into a
 * two-slot array, tags the root and invalidates. The other methods keep one dirty bit that no view
 * value depends on.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentTempBindingImpl extends FragmentTempBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_loade_txt, 1);
    }

    /**
     * Nonzero from the start, so a pending rebind is reported even before invalidateAll sets the
     * single bit 0x1.
     */
    public long dirtyFlags = -1L;
    public FragmentTempBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is handed to the superclass, so the tv_loade_txt view found in slot 1 goes no
        // further than the local cast below.
        super(bindingComponent, root);
        // this view has no field; the cast only checks its type
        android.widget.TextView tvLoadeTxt = (android.widget.TextView) bindings[1];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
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
