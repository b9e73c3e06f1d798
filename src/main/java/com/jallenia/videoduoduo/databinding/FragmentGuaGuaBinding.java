/*
 * Abstract binding base that exposes six views of a layout as final fields, assigned once in the
 * constructor from arguments the implementation casts out of its bindings array.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentGuaGuaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llMask;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final Banner usersBanner;

  /**
   * Arguments arrive in field order and must be passed in exactly this order, since the three
   * adjacent TextViews can be swapped without a compile error.
   */
  public FragmentGuaGuaBinding(Object _bindingComponent, View _root, FrameLayout llMask,
      RecyclerView rvCards, TextView tvGold, TextView tvMoney, TextView tvWithdraw,
      Banner usersBanner) {
    super(_bindingComponent, _root, 0);
    this.llMask = llMask;
    this.rvCards = rvCards;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.usersBanner = usersBanner;
  }
}
