/*
 * Abstract binding base for a layout whose binding observes nothing, because the superclass gets
 * zero local fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Content-ad detail; no view is kept.
 */
public abstract class FragmentCpuAdDetailBinding extends ViewDataBinding {

    public FragmentCpuAdDetailBinding(Object _bindingComponent, View _root) {
        // The 0 is the count of observable fields to watch.
        super(_bindingComponent, _root, 0);
    }
}
