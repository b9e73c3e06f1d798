/*
 * Holds final typed references to thirteen views. The constructor stores each one once from
 * arguments supplied by a subclass that resolves them from the inflated layout. The class adds no
 * behaviour, callers reach the views through the public fields, and the trailing 0 passed to
 * ViewDataBinding means no fields are observed.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWalletCurrentGoldBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout goldLayoutA;
    @NonNull
    public final LinearLayout llSupportMust;
    @NonNull
    public final LinearLayout goldLayoutC;
    @NonNull
    public final FrameLayout goldFrameLayout;
    @NonNull
    public final LinearLayout goldLayoutD;
    @NonNull
    public final LinearLayout goldLayoutE;
    @NonNull
    public final LinearLayout goldLayoutF;
    @NonNull
    public final LinearLayout llKeifu;
    @NonNull
    public final TextView goldTextA;
    @NonNull
    public final TextView goldTextB;
    @NonNull
    public final TextView goldTextC;
    @NonNull
    public final TextView tvWithdrawMust;

    /**
     * Each parameter is stored in the field at the same position. Eleven of them are LinearLayout
     * or TextView, so arguments passed in the wrong order still compile but point fields at the
     * wrong views.
     */
    public FragmentWalletCurrentGoldBinding(Object _bindingComponent, View _root
        , CircleImageView avatarImage
        , LinearLayout goldLayoutA
        , LinearLayout llSupportMust
        , LinearLayout goldLayoutC
        , FrameLayout goldFrameLayout
        , LinearLayout goldLayoutD
        , LinearLayout goldLayoutE
        , LinearLayout goldLayoutF
        , LinearLayout llKeifu
        , TextView goldTextA
        , TextView goldTextB
        , TextView goldTextC
        , TextView tvWithdrawMust
    ) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.goldLayoutA = goldLayoutA;
        this.llSupportMust = llSupportMust;
        this.goldLayoutC = goldLayoutC;
        this.goldFrameLayout = goldFrameLayout;
        this.goldLayoutD = goldLayoutD;
        this.goldLayoutE = goldLayoutE;
        this.goldLayoutF = goldLayoutF;
        this.llKeifu = llKeifu;
        this.goldTextA = goldTextA;
        this.goldTextB = goldTextB;
        this.goldTextC = goldTextC;
        this.tvWithdrawMust = tvWithdrawMust;
    }
}
