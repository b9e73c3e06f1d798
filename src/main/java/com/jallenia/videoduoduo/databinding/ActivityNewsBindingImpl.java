/*
 * Binds the news layout. mapBindings fills a 4-slot array by id. Slot 1 (title_bar) becomes the
 * parent's titleBarView as a RelativeLayout, and slot 0, the root, is cast to LinearLayout. The
 * binding keeps one dirty bit, set by invalidateAll and cleared by executeBindings under the
 * object's lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 4.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // title_bar maps to slot 1, the only slot the constructor forwards; its view must be a
        // RelativeLayout or the cast there fails.
        viewIndexMap.put(com.jallenia.ad.R.id.title_bar, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_back, 2);
        viewIndexMap.put(com.jallenia.ad.R.id.tv_title, 3);
    }

    public long dirtyFlags;

    public ActivityNewsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Marked dirty from creation until invalidateAll sets it to 0x1.
        this.dirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // No layout variables; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bit; hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
