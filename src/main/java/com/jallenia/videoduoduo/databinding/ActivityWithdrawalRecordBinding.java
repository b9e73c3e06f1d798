/*
 * Base binding for the withdrawal record screen. It holds a RecyclerView and a toolbar typed as
 * plain View. The constructor stores both and reports 0 observable fields to ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  public ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
