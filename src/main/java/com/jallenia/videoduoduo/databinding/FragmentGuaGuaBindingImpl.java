/*
 * Builds the concrete binding for a ConstraintLayout-rooted layout: ten view ids map to slots 1 to
 * 10, mapBindings fills an 11-slot array, and six of those slots are cast and handed to the base
 * class fields. The layout has no variables, so the dirty flag is the only state and binding
 * passes just clear it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cszsvideo.everybody.R;
import com.youth.banner.Banner;

public class FragmentGuaGuaBindingImpl extends FragmentGuaGuaBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cl_top, 1);
        viewIdMap.put(R.id.iv_top_bg, 2);
        viewIdMap.put(R.id.tv_money, 3);
        viewIdMap.put(R.id.tv_txt_gold, 4);
        viewIdMap.put(R.id.tv_gold, 5);
        viewIdMap.put(R.id.tv_withdraw, 6);
        viewIdMap.put(R.id.fl_users, 7);
        viewIdMap.put(R.id.usersBanner, 8);
        viewIdMap.put(R.id.rv_cards, 9);
        // Highest index is 10, so the array needs 11 slots with the root at 0; adding a view means
        // a new index here and a matching slot count in the constructor.
        viewIdMap.put(R.id.ll_mask, 10);
    }

    public long dirtyFlags = -1L;

    public FragmentGuaGuaBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    // bindings[0] is the root view; the others follow the indexes in viewIdMap
    private FragmentGuaGuaBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the map, e.g. tv_money has index 3, so bindings[3] becomes tvMoney, and
        // ll_mask at 10 becomes llMask; a wrong index compiles but sets the wrong view or throws
        // ClassCastException.
        super(bindingComponent, view, (FrameLayout) bindings[10], (RecyclerView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (Banner) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 0;
        }
    }
}
