/*
 * Declares typed view handles for the scratch-card detail layout as public final fields, and the
 * constructor copies them in from arguments supplied by a subclass.
 * ActivityGuaGuaDetailBindingImpl is that subclass: it locates the views by id through a slot
 * table and passes them in slot order, so this constructor's parameter order must stay in step
 * with that table. There are no layout variables or observable fields, so binding never updates
 * these views; callers set them directly.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Scratch-card detail views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityGuaGuaDetailBinding extends ViewDataBinding {

    /**
     * Receives slot 1 of the Impl's lookup table, the view with id fl_ad_container.
     */
    @NonNull
    public final android.widget.FrameLayout flAdContainer;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCloseAd;
    @NonNull
    public final android.widget.ImageView ivGua1;
    @NonNull
    public final android.widget.ImageView ivGua2;
    @NonNull
    public final android.widget.ImageView ivGua3;
    @NonNull
    public final android.widget.ImageView ivGua4;
    @NonNull
    public final android.widget.ImageView ivGua5;
    @NonNull
    public final android.widget.ImageView ivGua6;
    /**
     * Lottie animation views; the three Lottie fields take slots 10 to 12.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavGuaguaAuto;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavGuide1;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavGuide2;
    @NonNull
    public final android.widget.LinearLayout llGuide;
    /**
     * ScratchView instances from the app's weight package, taken from slots 14 and 15.
     */
    @NonNull
    public final com.jallenia.videoduoduo.weight.ScratchView scratchView1;
    @NonNull
    public final com.jallenia.videoduoduo.weight.ScratchView scratchView2;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPrize;
    @NonNull
    public final android.widget.TextView tvRewardAmount;

    /**
     * Arguments arrive in the same order as slots 1 through 19. Swapping two parameters of the
     * same type, such as two ImageViews, would still compile but attach each field to the other's
     * view.
     */
    public ActivityGuaGuaDetailBinding(Object _bindingComponent, View _root, android.widget.FrameLayout flAdContainer, android.widget.ImageView ivBack, android.widget.ImageView ivCloseAd, android.widget.ImageView ivGua1, android.widget.ImageView ivGua2, android.widget.ImageView ivGua3, android.widget.ImageView ivGua4, android.widget.ImageView ivGua5, android.widget.ImageView ivGua6, com.airbnb.lottie.LottieAnimationView lavGuaguaAuto, com.airbnb.lottie.LottieAnimationView lavGuide1, com.airbnb.lottie.LottieAnimationView lavGuide2, android.widget.LinearLayout llGuide, com.jallenia.videoduoduo.weight.ScratchView scratchView1, com.jallenia.videoduoduo.weight.ScratchView scratchView2, android.widget.TextView tvGold, android.widget.TextView tvMoney, android.widget.TextView tvPrize, android.widget.TextView tvRewardAmount) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.ivCloseAd = ivCloseAd;
        this.ivGua1 = ivGua1;
        this.ivGua2 = ivGua2;
        this.ivGua3 = ivGua3;
        this.ivGua4 = ivGua4;
        this.ivGua5 = ivGua5;
        this.ivGua6 = ivGua6;
        this.lavGuaguaAuto = lavGuaguaAuto;
        this.lavGuide1 = lavGuide1;
        this.lavGuide2 = lavGuide2;
        this.llGuide = llGuide;
        this.scratchView1 = scratchView1;
        this.scratchView2 = scratchView2;
        this.tvGold = tvGold;
        this.tvMoney = tvMoney;
        this.tvPrize = tvPrize;
        this.tvRewardAmount = tvRewardAmount;
    }

}
