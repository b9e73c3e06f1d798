package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Withdrawal tier item; the adapter reads its views by id. Each field is assigned once and is non-null.
 */
public abstract class ItemWithdrawalBinding extends ViewDataBinding {


    public ItemWithdrawalBinding(Object _bindingComponent, View _root) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
    }

}
