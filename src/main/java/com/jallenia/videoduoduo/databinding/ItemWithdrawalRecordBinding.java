package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Withdrawal record item; the adapter reads its views by id. Each field is assigned once and is non-null.
 */
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {


    public ItemWithdrawalRecordBinding(Object _bindingComponent, View _root) {
        // Zero observable fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
    }

}
