/*
 * Concrete binding for a withdrawal record item, built the same way as the tier item: mapBindings
 * fills a 5-slot array from the root and four id-tagged children, only the root is read back, and
 * its tag is cleared before the binding tags it as its own. invalidateAll sets the single dirty
 * bit and requests a rebind; executeBindings clears it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawalRecordBindingImpl extends ItemWithdrawalRecordBinding  {

    /**
     * Slot 0 is the root; each id takes the slot after it, below the count of 5.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_date, 1);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_money, 2);
        // This id comes from the ad module's R class; mapBindings matches views by id value, so
        // slot 3 is filled only by a view carrying that value.
        viewIndexMap.put(com.jallenia.ad.R.id.tv_title, 3);
        viewIndexMap.put(com.cszsvideo.everybody.R.id.tv_status, 4);
    }

    public long dirtyFlags;

    public ItemWithdrawalRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is one above the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ItemWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // All bits set, then replaced by 0x1 in invalidateAll below.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until it runs.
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
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending bit without touching any view.
            this.dirtyFlags = 0;
        }
    }
}
