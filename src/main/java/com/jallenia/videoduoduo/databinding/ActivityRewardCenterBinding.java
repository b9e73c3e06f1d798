/*
 * Holds final references to thirteen of a screen's views, typed so callers reach them without
 * lookups or casts. A subclass locates the views and passes them to the constructor, which stores
 * each one exactly once.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityRewardCenterBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout butWatchBmi;
    /**
     * signItem1 to signItem7 and titleBar are typed only as View, so their subtype methods need a
     * cast.
     */
    @NonNull
    public final View signItem1;
    @NonNull
    public final View signItem2;
    @NonNull
    public final View signItem3;
    @NonNull
    public final View signItem4;
    @NonNull
    public final View signItem5;
    @NonNull
    public final View signItem6;
    @NonNull
    public final View signItem7;
    @NonNull
    public final View titleBar;
    @NonNull
    public final ShapeTextView tvFloatA;
    @NonNull
    public final ShapeTextView tvFloatB;
    @NonNull
    public final ShapeTextView tvFloatC;
    @NonNull
    public final TextView tvSignInState;
    public ActivityRewardCenterBinding(Object _bindingComponent, View _root, ShapeLinearLayout butWatchBmi,
            View signItem1, View signItem2, View signItem3, View signItem4, View signItem5, View signItem6,
            View signItem7, View titleBar, ShapeTextView tvFloatA, ShapeTextView tvFloatB, ShapeTextView tvFloatC,
            TextView tvSignInState) {
        // A count of 0 local fields means the base class watches no observable data for this
        // binding.
        super(_bindingComponent, _root, 0);
        // Arguments are stored unchecked, so a null passed in would stay null despite @NonNull.
        this.butWatchBmi = butWatchBmi;
        this.signItem1 = signItem1;
        this.signItem2 = signItem2;
        this.signItem3 = signItem3;
        this.signItem4 = signItem4;
        this.signItem5 = signItem5;
        this.signItem6 = signItem6;
        this.signItem7 = signItem7;
        this.titleBar = titleBar;
        this.tvFloatA = tvFloatA;
        this.tvFloatB = tvFloatB;
        this.tvFloatC = tvFloatC;
        this.tvSignInState = tvSignInState;
    }

}
