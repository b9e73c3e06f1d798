/*
 * Binds a layout whose NestedScrollView root contains views with ids fl_a, ll_ad and fl_b. The
 * views are gathered into a four-slot array, and only the ll_ad view becomes a field. The
 * dirty-flag methods do nothing beyond recording and clearing one pending-rebind bit.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentTabCalendarBindingImpl extends FragmentTabCalendarBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.fl_a, 1);
        viewIdMap.put(R.id.ll_ad, 2);
        viewIdMap.put(R.id.fl_b, 3);
    }

    public long dirtyFlags = -1L;
    public FragmentTabCalendarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: 0 for the root and 1 to 3 for fl_a, ll_ad and fl_b.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private FragmentTabCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContainer receives slot 2, which viewIdMap assigns to ll_ad, so the field named
        // flContainer is the ll_ad view and it must be a FrameLayout.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            );
        // these views have no field; the casts only check their types
        com.allen.library.shape.ShapeFrameLayout flA = (com.allen.library.shape.ShapeFrameLayout) bindings[1];
        com.allen.library.shape.ShapeFrameLayout flB = (com.allen.library.shape.ShapeFrameLayout) bindings[3];
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
