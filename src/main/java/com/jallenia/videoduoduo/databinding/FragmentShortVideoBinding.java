/*
 * Holds fourteen view references, each assigned once in the constructor: frame and linear
 * containers, image views, text views, a ShapeTextView, a Lottie animation view and the project's
 * CircleProgressView. Which layout view fills each field is decided by the subclass that passes
 * the arguments, as FragmentShortVideoBindingImpl does with its bindings array.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.videoduoduo.weight.circleprogress.CircleProgressView;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivCardRed;

  @NonNull
  public final ImageView ivCardRedAd;

  @NonNull
  public final ImageView ivWithdraw;

  /**
   * Typed as ShapeTextView, not ImageView; FragmentShortVideoBindingImpl fills it from the view
   * with id iv_withdraw_btn.
   */
  @NonNull
  public final ShapeTextView btnWithdraw;

  @NonNull
  public final LottieAnimationView lavOpenPackage;

  @NonNull
  public final LinearLayout llVideoPackage;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvProgressGold;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvProgressTip;

  public FragmentShortVideoBinding(Object _bindingComponent, View _root,
      FrameLayout container, FrameLayout flProgress, ImageView ivCardRed, ImageView ivCardRedAd,
      ImageView ivWithdraw, ShapeTextView btnWithdraw, LottieAnimationView lavOpenPackage,
      LinearLayout llVideoPackage, LinearLayout llWithdraw, CircleProgressView progressView,
      TextView tvGold, TextView tvProgressGold, TextView tvProgressNum, TextView tvProgressTip) {
    // The final 0 tells ViewDataBinding there are no observable local fields to watch, which
    // matches FragmentShortVideoBindingImpl, whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.flProgress = flProgress;
    this.ivCardRed = ivCardRed;
    this.ivCardRedAd = ivCardRedAd;
    this.ivWithdraw = ivWithdraw;
    this.btnWithdraw = btnWithdraw;
    this.lavOpenPackage = lavOpenPackage;
    this.llVideoPackage = llVideoPackage;
    this.llWithdraw = llWithdraw;
    this.progressView = progressView;
    this.tvGold = tvGold;
    this.tvProgressGold = tvProgressGold;
    this.tvProgressNum = tvProgressNum;
    this.tvProgressTip = tvProgressTip;
  }
}
