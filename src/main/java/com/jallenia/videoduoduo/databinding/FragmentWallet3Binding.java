/*
 * Holds final typed references to twelve views. A subclass resolves them from the inflated layout
 * and passes them to the constructor, which stores each one once. Callers reach the views only
 * through these public fields, and none of them is reassigned.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWallet3Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final ImageView headImageSecond;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout llKeifu;
    @NonNull
    public final LinearLayout loginLayout;
    /**
     * This is a ShapeLinearLayout from an outside library rather than a platform LinearLayout, so
     * code that touches this field depends on that library's type.
     */
    @NonNull
    public final ShapeLinearLayout llLogout;
    @NonNull
    public final FrameLayout mineAdLayout;
    @NonNull
    public final LinearLayout policyLayout;
    @NonNull
    public final LinearLayout protocolLayout;
    @NonNull
    public final LinearLayout llUnregister;
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final TextView loginInfoText;

    /**
     * Arguments must arrive in the declared order, since each one is stored in the field at the
     * same position. FragmentWall3BindingImpl supplies them by casting slots of its mapped array.
     */
    public FragmentWallet3Binding(Object _bindingComponent, View _root
        , CircleImageView headImage
        , ImageView headImageSecond
        , LinearLayout feedbackLayout
        , LinearLayout llKeifu
        , LinearLayout loginLayout
        , ShapeLinearLayout llLogout
        , FrameLayout mineAdLayout
        , LinearLayout policyLayout
        , LinearLayout protocolLayout
        , LinearLayout llUnregister
        , TextView appVersionText
        , TextView loginInfoText
    ) {
        // The trailing 0 tells ViewDataBinding that this binding observes no fields. This matches
        // onFieldChange in the subclass, which always returns false.
        super(_bindingComponent, _root, 0);
        this.headImage = headImage;
        this.headImageSecond = headImageSecond;
        this.feedbackLayout = feedbackLayout;
        this.llKeifu = llKeifu;
        this.loginLayout = loginLayout;
        this.llLogout = llLogout;
        this.mineAdLayout = mineAdLayout;
        this.policyLayout = policyLayout;
        this.protocolLayout = protocolLayout;
        this.llUnregister = llUnregister;
        this.appVersionText = appVersionText;
        this.loginInfoText = loginInfoText;
    }
}
