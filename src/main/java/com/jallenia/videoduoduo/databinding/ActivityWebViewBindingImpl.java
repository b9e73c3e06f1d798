/*
 * Maps the web-view screen's views into a six-slot array and gives the base class only slot 0, the
 * root LinearLayout. The title bar, back and close icons, title and progress bar get slots 1 to 5
 * but no fields. Building the binding sets a dirty flag and requests a rebind, and executeBindings
 * only clears that flag because no variable drives any view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cszsvideo.everybody.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_sgad_back, 2);
        sViewsWithIds.put(R.id.iv_web_close, 3);
        sViewsWithIds.put(R.id.tv_sgad_title, 4);
        // This id resolves through com.jallenia.ad.R, not the app's own R.
        sViewsWithIds.put(com.jallenia.ad.R.id.pb_sgad_progress, 5);
    }

    public ActivityWebViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 6 is one past slot 5, the highest slot in sViewsWithIds, since slot 0 is taken
        // by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        // rootLayout is bindings[0], the root itself, so its tag is cleared before setRootTag
        // attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
