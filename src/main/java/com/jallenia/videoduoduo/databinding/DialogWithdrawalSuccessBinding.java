/*
 * Abstract base for the dialog_withdrawal_success binding; it exposes no view fields and offers a
 * single inflate entry point.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawalSuccessBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogWithdrawalSuccessBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /** Inflates dialog_withdrawal_success, unattached, and binds it through the mapper. */
  @NonNull
  public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The type argument only sets the static type of the result; the mapper decides which object
    // is built.
    return ViewDataBinding.<DialogWithdrawalSuccessBinding>inflateInternal(inflater,
        com.cszsvideo.everybody.R.layout.dialog_withdrawal_success, null, false, null);
  }
}
