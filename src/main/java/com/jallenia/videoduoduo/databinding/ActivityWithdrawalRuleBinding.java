/*
 * Base binding for the withdrawal rule screen. It holds a toolbar typed as plain View and a text
 * view, stores both from its constructor and reports 0 observable fields to ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalRuleBinding extends ViewDataBinding {

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvRule;

  public ActivityWithdrawalRuleBinding(Object _bindingComponent, View _root, View toolbar,
      TextView tvRule) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.tvRule = tvRule;
  }
}
