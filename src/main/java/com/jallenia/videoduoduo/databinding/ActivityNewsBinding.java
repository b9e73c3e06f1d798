package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * News/novel screen title bar exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout titleBarView;

    public ActivityNewsBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout titleBarView) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.titleBarView = titleBarView;
    }

}
