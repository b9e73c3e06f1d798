/*
 * Holds typed handles to the profile views; ActivityPersonInfoBindingImpl supplies them from slots
 * 1 to 6 of its lookup table, in constructor order.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Profile views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {

    /**
     * A CircleImageView from the de.hdodenhof library, filled from slot 1.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout layoutPhone;
    @NonNull
    public final android.widget.LinearLayout layoutWechat;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPhoneStatus;
    @NonNull
    public final android.widget.TextView tvWechatStatus;

    /**
     * Parameter order follows slots 1 to 6. The two LinearLayout parameters, or the three TextView
     * parameters, could be swapped among themselves and still compile, silently attaching fields
     * to the wrong views.
     */
    public ActivityPersonInfoBinding(Object _bindingComponent, View _root, de.hdodenhof.circleimageview.CircleImageView ivHead, android.widget.LinearLayout layoutPhone, android.widget.LinearLayout layoutWechat, android.widget.TextView tvNickname, android.widget.TextView tvPhoneStatus, android.widget.TextView tvWechatStatus) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.ivHead = ivHead;
        this.layoutPhone = layoutPhone;
        this.layoutWechat = layoutWechat;
        this.tvNickname = tvNickname;
        this.tvPhoneStatus = tvPhoneStatus;
        this.tvWechatStatus = tvWechatStatus;
    }

}
