/*
 * Binds a layout made of a LinearLayoutCompat root and one TextView with id tv_loade_txt, the same
 * view set FragmentTempBindingImpl maps, but on behalf of FragmentTempLayoutBinding. Views flow
 * from mapBindings into a two-slot array, and only the root receives tag handling. The dirty-flag
 * methods track one bit that executeBindings clears without touching any view.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentTempLayoutBindingImpl extends FragmentTempLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_loade_txt, 1);
    }

    public long dirtyFlags = -1L;
    public FragmentTempLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Array length 2: slot 0 is the root and slot 1 is tv_loade_txt from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentTempLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // this view has no field; the cast only checks its type
        android.widget.TextView tvLoadeTxt = (android.widget.TextView) bindings[1];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view, so code holding the inflated view can look the
        // binding up again.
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
