/*
 * Holds final typed references to twenty-five views. A subclass resolves them from the inflated
 * layout and passes them to the constructor, which stores each one in the field at the same
 * position. The class adds no logic of its own, and the trailing 0 given to ViewDataBinding means
 * it observes no fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout loginInfoLayout;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * adImageA, adImageB and adImageC pair with tvFloatA, tvFloatB and tvFloatC by letter. In
     * FragmentWalletBindingImpl each pair comes from neighbouring slots: 21 and 22 for A, 24 and
     * 25 for B, and 27 and 28 for C.
     */
    @NonNull
    public final ImageView adImageA;
    @NonNull
    public final ImageView adImageB;
    @NonNull
    public final ImageView adImageC;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final LinearLayout goldLayout;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView rvTask;
    /**
     * The seven signItem fields are typed as plain View, so callers get only View methods unless
     * they cast. FragmentWalletBindingImpl fills them from slots 2 through 8 in order.
     */
    @NonNull
    public final View signItem1;
    @NonNull
    public final View signItem2;
    @NonNull
    public final View signItem3;
    @NonNull
    public final View signItem4;
    @NonNull
    public final View signItem5;
    @NonNull
    public final View signItem6;
    @NonNull
    public final View signItem7;
    @NonNull
    public final TextView tvFloatA;
    @NonNull
    public final TextView tvFloatB;
    @NonNull
    public final TextView tvFloatC;
    @NonNull
    public final TextView goldTextView;
    @NonNull
    public final TextView moneyTextView;
    @NonNull
    public final TextView signInStateText;
    /**
     * This is also a plain View rather than a widget subclass, and it is filled from the
     * wallet_state id.
     */
    @NonNull
    public final View walletStateView;

    /**
     * Argument order must match field order exactly, because each parameter is assigned to the
     * field at the same position. Many parameters share a type, so a swap would still compile.
     */
    public FragmentWalletBinding(Object _bindingComponent, View _root
        , FrameLayout adContainer
        , ConstraintLayout loginInfoLayout
        , ConstraintLayout clTop
        , ImageView adImageA
        , ImageView adImageB
        , ImageView adImageC
        , CircleImageView headImage
        , LinearLayout goldLayout
        , LinearLayout llLogin
        , LinearLayout contentLayout
        , RecyclerView rvTask
        , View signItem1
        , View signItem2
        , View signItem3
        , View signItem4
        , View signItem5
        , View signItem6
        , View signItem7
        , TextView tvFloatA
        , TextView tvFloatB
        , TextView tvFloatC
        , TextView goldTextView
        , TextView moneyTextView
        , TextView signInStateText
        , View walletStateView
    ) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.loginInfoLayout = loginInfoLayout;
        this.clTop = clTop;
        this.adImageA = adImageA;
        this.adImageB = adImageB;
        this.adImageC = adImageC;
        this.headImage = headImage;
        this.goldLayout = goldLayout;
        this.llLogin = llLogin;
        this.contentLayout = contentLayout;
        this.rvTask = rvTask;
        this.signItem1 = signItem1;
        this.signItem2 = signItem2;
        this.signItem3 = signItem3;
        this.signItem4 = signItem4;
        this.signItem5 = signItem5;
        this.signItem6 = signItem6;
        this.signItem7 = signItem7;
        this.tvFloatA = tvFloatA;
        this.tvFloatB = tvFloatB;
        this.tvFloatC = tvFloatC;
        this.goldTextView = goldTextView;
        this.moneyTextView = moneyTextView;
        this.signInStateText = signInStateText;
        this.walletStateView = walletStateView;
    }
}
