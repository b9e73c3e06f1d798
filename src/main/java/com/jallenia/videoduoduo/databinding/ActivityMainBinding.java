/*
 * Typed view holder for the main screen: the constructor keeps the tab row, the ViewPager2 of
 * pages, and a floating-countdown frame and label in final fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Main screen views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flFloatCountdown;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.TextView tvFloatCountdown;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, android.widget.FrameLayout flFloatCountdown, android.widget.LinearLayout llTab, android.widget.TextView tvFloatCountdown, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The 0 passed up means ViewDataBinding tracks no observable local fields, so changes to
        // these views never schedule a rebind.
        super(_bindingComponent, _root, 0);
        this.flFloatCountdown = flFloatCountdown;
        this.llTab = llTab;
        this.tvFloatCountdown = tvFloatCountdown;
        this.viewPager = viewPager;
    }

}
