/*
 * Holds two view references, the FrameLayout llUtilAd and the plain View stateTop, assigned once
 * by the constructor; the trailing 0 declares no observable fields for ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUtilBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout llUtilAd;

  @NonNull
  public final View stateTop;

  public FragmentUtilBinding(Object _bindingComponent, View _root,
      FrameLayout llUtilAd, View stateTop) {
    super(_bindingComponent, _root, 0);
    this.llUtilAd = llUtilAd;
    this.stateTop = stateTop;
  }
}
