/*
 * Holds the ViewPager2 reference, viewPager, set once in the constructor; the 0 given to
 * ViewDataBinding means no observable fields are watched.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentTiktokBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTiktokBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
