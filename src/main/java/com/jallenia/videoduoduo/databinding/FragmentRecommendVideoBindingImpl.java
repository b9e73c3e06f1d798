/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a FrameLayout with id fl_container,
 * and exposes only the root, through the inherited swipeRefreshLayout field. The public
 * constructor collects the views into an array and the private one casts and tags them. The
 * remaining methods keep one dirty bit that invalidateAll sets and executeBindings clears, without
 * setting any view value.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentRecommendVideoBindingImpl extends FragmentRecommendVideoBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.fl_container, 1);
    }

    /**
     * All bits are set at first, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows this to 0x1.
     */
    public long dirtyFlags = -1L;
    public FragmentRecommendVideoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length 2 covers slot 0 for the layout root and slot 1 for fl_container, the
        // highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // this view has no field; the cast only checks its type
        android.widget.FrameLayout flContainer = (android.widget.FrameLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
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
