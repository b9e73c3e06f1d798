/*
 * Connects ActivitySettingBinding to an inflated layout. mapBindings fills a 7-slot array from the
 * root using viewIndexMap. The private constructor casts slots 2 to 6 into the superclass, clears
 * slot 0's tag and registers on the root. Rebind state lives in dirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.ad.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slot 0 is the root, and ids take slots 1 to 6, below the count of 7. title_bar in slot 1 is
     * located but not kept. tv_cancel and title_bar come from com.jallenia.ad, the rest from
     * com.cszsvideo.everybody.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.title_bar, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_info, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_clear_cache, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_logout, 4);
        viewIndexMap.put(R.id.tv_cancel, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tvVersion, 6);
    }

    public long dirtyFlags;

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 covers slots 0 to 6, so a new id at slot 7 would need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // llClearCache comes first from bindings[3] and llInfo second from bindings[2], so the
        // argument order does not follow slot order.
        super(bindingComponent, root,  (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (ShapeLinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // All bits are set first; the invalidateAll call narrows this to 0x1 and schedules
        // executeBindings.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Right after construction this is 0x1, so the method returns true until
            // executeBindings runs.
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
        // No observed fields exist, so every change is reported as needing no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
