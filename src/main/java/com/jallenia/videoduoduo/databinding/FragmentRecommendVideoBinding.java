/*
 * Abstract binding base holding one final reference, a SwipeRefreshLayout, set once by the
 * constructor with 0 observed local fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentRecommendVideoBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
