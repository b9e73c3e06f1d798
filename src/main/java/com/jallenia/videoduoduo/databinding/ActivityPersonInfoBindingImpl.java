/*
 * Builds the profile binding. mapBindings fills a 10-slot array using viewIndexMap, whose ids come
 * from the app's R class and the ad module's R class. Slots 1 to 6 are cast and handed to
 * ActivityPersonInfoBinding, while slot 0, the root, is cast to LinearLayout. After construction
 * the binding tracks one dirty bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without writing to any view, and hasPendingBindings reports it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 10.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_head, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.layout_phone, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.layout_wechat, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_nickname, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_phone_status, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_wechat_status, 6);
        viewIndexMap.put(com.jallenia.ad.R.id.title_bar, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.iv_back, 8);
        viewIndexMap.put(com.jallenia.ad.R.id.tv_title, 9);
    }

    public long dirtyFlags;

    public ActivityPersonInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is one more than the highest slot, 9, so every mapped id has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // All bits are set first so the binding counts as pending; invalidateAll then narrows this
        // to 0x1.
        this.dirtyFlags = -1;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the rebind request sees a fully built binding.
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
        // Only the bit is reset; there are no expressions to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
