/*
 * Keeps final, typed references to five views of a screen: two LinearLayouts, a ShapeLinearLayout
 * and two TextViews. A subclass that has already found the views supplies them through the
 * constructor.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final ShapeLinearLayout llLogout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvVersion;
    public ActivitySettingBinding(Object _bindingComponent, View _root, LinearLayout llClearCache,
            LinearLayout llInfo, ShapeLinearLayout llLogout, TextView tvCancel, TextView tvVersion) {
        // No observable fields are registered, so only explicit invalidation schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.llClearCache = llClearCache;
        this.llInfo = llInfo;
        this.llLogout = llLogout;
        this.tvCancel = tvCancel;
        this.tvVersion = tvVersion;
    }

}
