package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The hot-start splash layout; no view is kept. Each field is assigned once and is non-null.
 */
public abstract class ActivityFrontSplashBinding extends ViewDataBinding {


    public ActivityFrontSplashBinding(Object _bindingComponent, View _root) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
    }

}
