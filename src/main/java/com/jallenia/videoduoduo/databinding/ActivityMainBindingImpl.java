/*
 * Wires the main screen's four views into ActivityMainBinding. mapBindings fills a 5-slot array by
 * id; slot 0 is the LinearLayout root, and slots 1 to 4 go to the parent's fields in constructor
 * order. After that, the only state this binding keeps is a single dirty bit, set by invalidateAll
 * and cleared by executeBindings, both under the object's lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 5.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.cszsvideo.everybody.R.id.fl_float_countdown, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_tab, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_float_countdown, 3);
        // Slot numbers here must match the bindings[...] indexes in the private constructor; if
        // they differ, a cast fails during construction.
        viewIndexMap.put(com.cszsvideo.everybody.R.id.view_pager, 4);
    }

    public long dirtyFlags;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // All bits are set so the binding is pending from creation until invalidateAll narrows it
        // to 0x1.
        this.dirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view; the root cast just before requires a
        // LinearLayout.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Leads to the later executeBindings call that clears the bit again.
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
        // No layout variables; nothing is stored.
        return true;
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
