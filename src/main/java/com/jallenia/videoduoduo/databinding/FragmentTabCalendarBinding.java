/*
 * Holds one FrameLayout reference, flContainer, set by the constructor; the 0 passed to
 * ViewDataBinding declares no observable fields to track.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCalendarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  public FragmentTabCalendarBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
  }
}
