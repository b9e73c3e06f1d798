/*
 * Keeps final, typed references to seven views of a screen, including two AppCompatEditText
 * inputs. The constructor assigns each once from views a subclass has already located.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton loginButton;
    @NonNull
    public final AppCompatEditText etCode;
    /**
     * etCode and etPhone share a type, so only their position in the constructor keeps them apart.
     */
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final ImageView ivWechatLogin;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvSendSms;
    public ActivitySmsLoginBinding(Object _bindingComponent, View _root, ShapeButton loginButton,
            AppCompatEditText etCode, AppCompatEditText etPhone, ImageView ivWechatLogin, View toolbar,
            TextView tvAgreement, AppCompatTextView tvSendSms) {
        // 0 means no observable fields are watched for this binding.
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivWechatLogin = ivWechatLogin;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvSendSms = tvSendSms;
    }

}
