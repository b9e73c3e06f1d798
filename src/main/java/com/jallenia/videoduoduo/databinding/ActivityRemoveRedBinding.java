/*
 * Typed view holder for the red-packet removal screen: the constructor keeps an ad frame, five
 * item views, and the gold and money labels in final fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Red-packet removal views exposed to code; tvPoint shows the gold (points) count. Each field is assigned once and is non-null.
 */
public abstract class ActivityRemoveRedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    /**
     * item1 to item5 are typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final android.view.View item1;
    @NonNull
    public final android.view.View item2;
    @NonNull
    public final android.view.View item3;
    @NonNull
    public final android.view.View item4;
    @NonNull
    public final android.view.View item5;
    @NonNull
    public final android.widget.TextView tvPoint;
    @NonNull
    public final android.widget.TextView tvMoney;

    /**
     * Order is positional: the five Views and the two TextViews are each interchangeable to the
     * compiler, so a swap builds but binds the wrong views.
     */
    public ActivityRemoveRedBinding(Object _bindingComponent, View _root, android.widget.FrameLayout adContainer, android.view.View item1, android.view.View item2, android.view.View item3, android.view.View item4, android.view.View item5, android.widget.TextView tvPoint, android.widget.TextView tvMoney) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.tvPoint = tvPoint;
        this.tvMoney = tvMoney;
    }

}
