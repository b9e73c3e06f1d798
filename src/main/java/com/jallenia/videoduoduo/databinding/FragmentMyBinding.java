/*
 * Abstract base for a binding that exposes eighteen views of one layout as final, non-null fields:
 * one avatar image, one FrameLayout container, nine LinearLayout rows, one ImageView switch and
 * six TextViews. The fields are set once in the constructor from views the implementation pulls
 * out of its bindings array, and nothing else in the class changes them.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adolescentModeLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout loginUserInfoLayout;

  @NonNull
  public final LinearLayout myMoneyInfoLayout;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * An ImageView, not a compound button, so it has no checked state of its own; any on/off look
   * depends on the drawable it is given.
   */
  @NonNull
  public final ImageView adolescentModeSwitch;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView withdrawText;

  /**
   * Parameters must be passed in this exact order: several runs share a type, such as the nine
   * LinearLayouts, so a swapped argument still compiles.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, CircleImageView avatarImage,
      FrameLayout adContainer, LinearLayout adolescentModeLayout, LinearLayout feedbackLayout,
      LinearLayout loginLayout, LinearLayout loginUserInfoLayout, LinearLayout myMoneyInfoLayout,
      LinearLayout policyLayout, LinearLayout protocolLayout, LinearLayout serviceLayout,
      LinearLayout settingLayout, ImageView adolescentModeSwitch, TextView goldText,
      TextView inviteText, TextView moneyText, TextView nicknameText, TextView loginHintText,
      TextView withdrawText) {
    // 0 local fields: the layout observes nothing, matching the implementation's onFieldChange
    // that always returns false.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.adContainer = adContainer;
    this.adolescentModeLayout = adolescentModeLayout;
    this.feedbackLayout = feedbackLayout;
    this.loginLayout = loginLayout;
    this.loginUserInfoLayout = loginUserInfoLayout;
    this.myMoneyInfoLayout = myMoneyInfoLayout;
    this.policyLayout = policyLayout;
    this.protocolLayout = protocolLayout;
    this.serviceLayout = serviceLayout;
    this.settingLayout = settingLayout;
    this.adolescentModeSwitch = adolescentModeSwitch;
    this.goldText = goldText;
    this.inviteText = inviteText;
    this.moneyText = moneyText;
    this.nicknameText = nicknameText;
    this.loginHintText = loginHintText;
    this.withdrawText = withdrawText;
  }
}
