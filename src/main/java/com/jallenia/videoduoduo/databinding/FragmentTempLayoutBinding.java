/*
 * Abstract binding base with no bound variables or fields; the superclass watches nothing for
 * changes.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder page; no view is kept.
 */
public abstract class FragmentTempLayoutBinding extends ViewDataBinding {

    public FragmentTempLayoutBinding(Object _bindingComponent, View _root) {
        // The third argument, 0, is the observable-field count.
        super(_bindingComponent, _root, 0);
    }
}
