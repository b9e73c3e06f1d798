/*
 * Holds five view references, three LinearLayouts, a Switch and a TextView, each assigned once in
 * the constructor. The final 0 passed to ViewDataBinding declares that no observable fields are
 * tracked.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallet2Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Typed as the platform android.widget.Switch, so a subclass must pass a view of that type.
   */
  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView tvLabel;

  public FragmentWallet2Binding(Object _bindingComponent, View _root,
      LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, Switch switchToggle,
      TextView tvLabel) {
    super(_bindingComponent, _root, 0);
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.switchToggle = switchToggle;
    this.tvLabel = tvLabel;
  }
}
