/*
 * Base binding for the withdrawal screen. It keeps an ad image, two ShapeLinearLayouts for the
 * notice and withdrawal areas, a RecyclerView, a toolbar, seven text views and a ConstraintLayout
 * for withdrawal status. The constructor stores each view in parameter order and tells
 * ViewDataBinding there are 0 observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ShapeLinearLayout llNotice;

  @NonNull
  public final ShapeLinearLayout llWithdrawal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * toolbar is typed as a plain View, so callers need a cast for any toolbar-specific calls.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeedGold;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Filled from the layout id withdrawal_status1, so the field name drops the trailing 1.
   */
  @NonNull
  public final ConstraintLayout withdrawalStatus;

  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, ImageView ivAd,
      ShapeLinearLayout llNotice, ShapeLinearLayout llWithdrawal, RecyclerView recyclerView,
      View toolbar, TextView tvGold, TextView tvMoney, TextView tvNeedGold, TextView tvNotice,
      TextView tvRecord, TextView tvRule, TextView tvWithdrawal, ConstraintLayout withdrawalStatus) {
    super(_bindingComponent, _root, 0);
    this.ivAd = ivAd;
    this.llNotice = llNotice;
    this.llWithdrawal = llWithdrawal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvNeedGold = tvNeedGold;
    this.tvNotice = tvNotice;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvWithdrawal = tvWithdrawal;
    this.withdrawalStatus = withdrawalStatus;
  }
}
