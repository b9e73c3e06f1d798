/*
 * Base binding for the withdraw screen. It holds an ad container, six item views plus item1Lin, a
 * Lottie reward animation, a MarqueeTextView for users, an outer FrameLayout and four text views.
 * The constructor only stores what the subclass passes, in parameter order, and hands
 * ViewDataBinding a count of 0 observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.videoduoduo.weight.MarqueeTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  /**
   * item1 to item6 and item1Lin are typed as plain View, so callers must cast them to reach any
   * narrower widget API.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item1Lin;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final View item6;

  @NonNull
  public final LottieAnimationView lavReward;

  @NonNull
  public final MarqueeTextView mtvUsers;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvWithdraw;

  public ActivityWithdrawBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
      View item1, View item1Lin, View item2, View item3, View item4, View item5, View item6,
      LottieAnimationView lavReward, MarqueeTextView mtvUsers, FrameLayout flContainer,
      TextView tvRule, TextView tvTotalIncome, TextView tvTotalPoint, TextView tvWithdraw) {
    // Passing 0 matches the subclass's onFieldChange, which reports no change for any field.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.item1 = item1;
    this.item1Lin = item1Lin;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.lavReward = lavReward;
    this.mtvUsers = mtvUsers;
    this.flContainer = flContainer;
    this.tvRule = tvRule;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalPoint = tvTotalPoint;
    this.tvWithdraw = tvWithdraw;
  }
}
