package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * WeChat entry screen; no view is kept.
 */
public abstract class ActivityWxBinding extends ViewDataBinding {

    public ActivityWxBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
