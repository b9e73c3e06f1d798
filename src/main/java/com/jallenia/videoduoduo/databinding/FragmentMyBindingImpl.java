/*
 * Concrete binding for a layout with a ScrollView root and 23 id-mapped views: mapBindings walks
 * the tree into a 24-slot array, and the constructor casts 18 of those slots into the base class
 * fields, tags the root and requests the first pass. With no variables or expressions,
 * hasPendingBindings, invalidateAll and executeBindings only read, set and clear dirtyFlags under
 * the object's lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cszsvideo.everybody.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_login, 1);
        viewIdMap.put(R.id.iv_head, 2);
        viewIdMap.put(R.id.tv_to_login, 3);
        viewIdMap.put(R.id.ll_login_user_info, 4);
        viewIdMap.put(R.id.tv_nickname, 5);
        viewIdMap.put(R.id.tv_invite, 6);
        viewIdMap.put(R.id.ll_my_money_info, 7);
        viewIdMap.put(R.id.iv_gold_icon, 8);
        viewIdMap.put(R.id.tv_gold_hint, 9);
        viewIdMap.put(R.id.tv_gold, 10);
        viewIdMap.put(R.id.iv_money_icon, 11);
        viewIdMap.put(R.id.tv_money_hint, 12);
        viewIdMap.put(R.id.tv_money, 13);
        viewIdMap.put(R.id.tv_withdraw, 14);
        viewIdMap.put(R.id.ll_ad, 15);
        viewIdMap.put(R.id.ll_list, 16);
        viewIdMap.put(R.id.ll_adolescent_mode, 17);
        viewIdMap.put(R.id.switch_adolescent_mode, 18);
        viewIdMap.put(R.id.ll_feedback, 19);
        viewIdMap.put(R.id.ll_service, 20);
        viewIdMap.put(R.id.ll_protocol, 21);
        viewIdMap.put(R.id.ll_policy, 22);
        // Indexes run 1 to 23 with no gaps; the root keeps index 0, so the array has 24 entries
        // and a new view would need index 24 and a count of 25.
        viewIdMap.put(R.id.ll_setting, 23);
    }

    public long dirtyFlags = -1L;

    public FragmentMyBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIdMap));
    }

    // bindings[0] is the root view; the others follow the indexes in viewIdMap
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast reads the slot its id got above, e.g. iv_head at 2 becomes avatarImage, ll_ad
        // at 15 is cast to FrameLayout for adContainer, and switch_adolescent_mode at 18 becomes
        // the ImageView adolescentModeSwitch; a view whose real class differs makes the cast throw
        // ClassCastException here.
        super(bindingComponent, view, (CircleImageView) bindings[2], (FrameLayout) bindings[15],
                (LinearLayout) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[22],
                (LinearLayout) bindings[21], (LinearLayout) bindings[20], (LinearLayout) bindings[23],
                (ImageView) bindings[18], (TextView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[14]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags change; no view is written, and the next invalidateAll sets them back
            // to 1.
            dirtyFlags = 0;
        }
    }
}
