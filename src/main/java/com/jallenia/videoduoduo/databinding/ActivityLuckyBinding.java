/*
 * Holds typed handles to the lucky-wheel views; ActivityLuckyBindingImpl supplies them from slots
 * 1 to 6 of its lookup table, in constructor order.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Lucky-wheel views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityLuckyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout ilLuckView;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final android.widget.ProgressBar pbMotionProcess;
    @NonNull
    public final android.widget.TextView tvDuihuan;
    /**
     * An app-defined view type from the weight package, filled from slot 5.
     */
    @NonNull
    public final com.jallenia.videoduoduo.weight.MyTextView tvLuckPeople;
    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * Parameter order matches slots 1 to 6. Reordering two TextView parameters would still compile
     * yet attach each field to the wrong view.
     */
    public ActivityLuckyBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout ilLuckView, android.widget.ImageView ivRule, android.widget.ProgressBar pbMotionProcess, android.widget.TextView tvDuihuan, com.jallenia.videoduoduo.weight.MyTextView tvLuckPeople, android.widget.TextView tvProgress) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.ilLuckView = ilLuckView;
        this.ivRule = ivRule;
        this.pbMotionProcess = pbMotionProcess;
        this.tvDuihuan = tvDuihuan;
        this.tvLuckPeople = tvLuckPeople;
        this.tvProgress = tvProgress;
    }

}
