/*
 * Holds final references to a ProgressBar and a FrameLayout of a screen, passed in by a subclass
 * and stored once.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout frameLayout;
    public ActivitySplashBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            FrameLayout frameLayout) {
        // 0 observed local fields, so no observable data triggers rebinds.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
    }

}
