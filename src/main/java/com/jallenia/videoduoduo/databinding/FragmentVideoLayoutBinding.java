package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Video page container; no view is kept.
 */
public abstract class FragmentVideoLayoutBinding extends ViewDataBinding {

    public FragmentVideoLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
