/*
 * Attaches ActivitySmsLoginBinding to an inflated layout. mapBindings collects 13 slots from the
 * root using viewIndexMap. The private constructor casts seven of them into the superclass, clears
 * the root ConstraintLayout's tag, registers on the root and calls invalidateAll. dirtyFlags then
 * reads nonzero until executeBindings, which sets no view values, resets it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.cszsvideo.everybody.R;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    /**
     * Here R is com.cszsvideo.everybody, and only iv_app_icon comes from com.jallenia.ad. Slot 0 is
     * the root, and ids take slots 1 to 12, below 13. Slots 2, 3, 5, 9 and 10 get no field.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(com.jallenia.ad.R.id.iv_app_icon, 2);
        viewIndexMap.put(R.id.ll_phone_number, 3);
        viewIndexMap.put(R.id.et_phone, 4);
        viewIndexMap.put(R.id.ll_sms_code, 5);
        viewIndexMap.put(R.id.et_code, 6);
        viewIndexMap.put(R.id.tvSendSms, 7);
        viewIndexMap.put(R.id.btLogin, 8);
        viewIndexMap.put(R.id.tv_login_tips, 9);
        viewIndexMap.put(R.id.tv_other_login_method, 10);
        viewIndexMap.put(R.id.iv_wechat_login, 11);
        viewIndexMap.put(R.id.tv_agreement, 12);
    }

    public long dirtyFlags;

    public ActivitySmsLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is one past the highest slot, 12 for tv_agreement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }

    private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The view with id btLogin reaches bindings[8] and becomes loginButton as a ShapeButton.
        // et_code (slot 6) is passed before et_phone (slot 4), and both are AppCompatEditText, so
        // a swap would not fail a cast.
        super(bindingComponent, root,  (ShapeButton) bindings[8]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[4]
                , (ImageView) bindings[11]
                , (View) bindings[1]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[7]
        );
        // Every bit is set here, then narrowed to 0x1 by the invalidateAll call below.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; only the flag write is guarded.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever dirtyFlags is nonzero, for example 0x1 after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though nothing is stored.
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
            // Only clears the flag; no view property is touched.
            this.dirtyFlags = 0;
        }
    }
}
