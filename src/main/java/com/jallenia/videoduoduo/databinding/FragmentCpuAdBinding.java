/*
 * Abstract binding base that only forwards the binding component and root, registering zero
 * observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Content-ad tabs; no view is kept.
 */
public abstract class FragmentCpuAdBinding extends ViewDataBinding {

    /**
     * Subclasses pass the component and the inflated root view.
     */
    public FragmentCpuAdBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
