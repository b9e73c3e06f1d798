/*
 * Keeps final, typed references to eight views of a screen so callers can skip lookups. A subclass
 * finds the views and passes them in, and the constructor assigns each field once.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingRewardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAdolescentMode;
    @NonNull
    public final ShapeLinearLayout llLogout;
    @NonNull
    public final LinearLayout llUnregister;
    @NonNull
    public final ImageView switchAdolescentMode;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvChannelMust;
    @NonNull
    public final TextView tvVersionCode;
    @NonNull
    public final TextView tvVersionMust;
    /**
     * A subclass must pass views in exactly this parameter order. Same-typed arguments, such as
     * the three TextViews, would swap silently if misordered.
     */
    public ActivitySettingRewardBinding(Object _bindingComponent, View _root, LinearLayout llAdolescentMode,
            ShapeLinearLayout llLogout, LinearLayout llUnregister, ImageView switchAdolescentMode, View titleBar,
            TextView tvChannelMust, TextView tvVersionCode, TextView tvVersionMust) {
        // 0 observed local fields, so the binding watches no observable data.
        super(_bindingComponent, _root, 0);
        this.llAdolescentMode = llAdolescentMode;
        this.llLogout = llLogout;
        this.llUnregister = llUnregister;
        this.switchAdolescentMode = switchAdolescentMode;
        this.titleBar = titleBar;
        this.tvChannelMust = tvChannelMust;
        this.tvVersionCode = tvVersionCode;
        this.tvVersionMust = tvVersionMust;
    }

}
