/*
 * Binds a ConstraintLayout root around one FrameLayout with id container, and passes no views to
 * FragmentVideoLayoutBinding. Construction fills a two-slot array from the view tree, type-checks
 * both slots, tags the root and invalidates. Afterwards one dirty bit records whether a rebind is
 * pending.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class FragmentVideoLayoutBindingImpl extends FragmentVideoLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // This id is read from com.jallenia.ad.R, not from com.cszsvideo.everybody.R.
        viewIdMap.put(R.id.container, 1);
    }

    public long dirtyFlags = -1L;
    public FragmentVideoLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 2 is the root in slot 0 plus the container view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root reach the superclass, so the container view found in slot 1
        // is kept nowhere past this constructor.
        super(bindingComponent, root);
        // this view has no field; the cast only checks its type
        android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Resetting to 0 is the whole rebind, since no view values are bound;
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
