/*
 * Abstract binding base that holds one final reference, a SwipeRefreshLayout, which the
 * implementation takes from the layout root and passes in.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCpuVideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentCpuVideoBinding(Object _bindingComponent, View _root,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
