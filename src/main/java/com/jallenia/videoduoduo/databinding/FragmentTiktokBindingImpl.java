/*
 * Binds a FrameLayout root holding a ViewPager2 with id vp2, which becomes the viewPager field of
 * FragmentTiktokBinding. The constructor maps both views into a two-slot array, casts slot 1 into
 * the field and clears the root's tag. invalidateAll and executeBindings then raise and lower a
 * single dirty bit.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cszsvideo.everybody.R;

public class FragmentTiktokBindingImpl extends FragmentTiktokBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.vp2, 1);
    }

    public long dirtyFlags = -1L;
    public FragmentTiktokBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private FragmentTiktokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is vp2 per viewIdMap; if that view is not a ViewPager2, the cast throws during
        // construction.
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Only a nonzero dirtyFlags counts as pending; after executeBindings sets it to 0, this
        // returns false until invalidateAll runs again.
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
