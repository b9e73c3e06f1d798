/*
 * Fills ActivitySettingRewardBinding from an inflated layout. mapBindings walks the root into 14
 * slots, placing views that have ids by viewIndexMap. The private constructor casts eight of them
 * into the superclass and clears the tags on the root RelativeLayout and on the LinearLayoutCompat
 * in slot 1. It then registers on the root before invalidateAll. executeBindings sets no view
 * values and only resets dirtyFlags.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.ad.R;

public class ActivitySettingRewardBindingImpl extends ActivitySettingRewardBinding  {

    /**
     * The title_bar and iv_icon ids come from com.jallenia.ad's R, and the rest from
     * com.cszsvideo.everybody's R. ll_app_info (3), iv_icon (4), ll_list (5) and ll_ad (13) are
     * located but kept in no field.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.title_bar, 2);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_app_info, 3);
        viewIndexMap.put(R.id.iv_icon, 4);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_list, 5);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_adolescent_mode, 6);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.switch_adolescent_mode, 7);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_channel_must, 8);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_version_must, 9);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_version_code, 10);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_unregister, 11);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_logout, 12);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.ll_ad, 13);
    }

    public long dirtyFlags;

    public ActivitySettingRewardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one past the highest slot, 13 for ll_ad.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private ActivitySettingRewardBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The three TextViews are easy to swap: tv_channel_must is slot 8, tv_version_code is slot
        // 10 and tv_version_must is slot 9, and they are passed in that order.
        super(bindingComponent, root,  (LinearLayout) bindings[6]
                , (ShapeLinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[7]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a rebind is owed.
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
        // Any id, known or not, gets true, and nothing is kept.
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
