/*
 * Typed view holder for the medal hall: the constructor keeps three RecyclerViews, one per medal
 * list, in final fields for the screen to attach adapters to.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Medal hall lists exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityMedalBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accumulateRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newUserRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView todayRecyclerView;

    /**
     * All three parameters are RecyclerViews in alphabetical order; passing them in another order
     * compiles but shows lists in the wrong views.
     */
    public ActivityMedalBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView accumulateRecyclerView, androidx.recyclerview.widget.RecyclerView newUserRecyclerView, androidx.recyclerview.widget.RecyclerView todayRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.accumulateRecyclerView = accumulateRecyclerView;
        this.newUserRecyclerView = newUserRecyclerView;
        this.todayRecyclerView = todayRecyclerView;
    }

}
