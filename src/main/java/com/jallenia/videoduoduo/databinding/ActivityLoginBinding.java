/*
 * Typed view holder for the login screen: the constructor stores the WeChat icon, login button,
 * toolbar row and two text links in final fields that screen code reads.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivWechatLogin;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvSmsLogin;

    /**
     * Arguments are matched by position, not by name; loginButton, tvAgreement and tvSmsLogin are
     * all TextViews, so a swapped order compiles unnoticed.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, android.widget.ImageView ivWechatLogin, android.widget.TextView loginButton, android.widget.LinearLayout toolbar, android.widget.TextView tvAgreement, android.widget.TextView tvSmsLogin) {
        super(_bindingComponent, _root, 0);
        this.ivWechatLogin = ivWechatLogin;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvSmsLogin = tvSmsLogin;
    }

}
