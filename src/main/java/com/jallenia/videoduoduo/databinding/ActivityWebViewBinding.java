/*
 * Base type for the web-view screen's binding: it holds only the root LinearLayout and passes 0
 * observable fields to ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityWebViewBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
