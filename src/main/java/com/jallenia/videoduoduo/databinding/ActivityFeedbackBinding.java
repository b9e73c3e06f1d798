/*
 * Typed view holder for the feedback form: the constructor keeps the inflated root's submit
 * button, two inputs and count label in final fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback form views exposed to code. Each field is assigned once and is non-null.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Both EditText parameters share a type, so passing content and phone in swapped order still
     * compiles but wires each field to the other input.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, android.widget.TextView btnSubmit, android.widget.EditText etContent, android.widget.EditText etPhone, android.widget.TextView tvCount) {
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.tvCount = tvCount;
    }

}
