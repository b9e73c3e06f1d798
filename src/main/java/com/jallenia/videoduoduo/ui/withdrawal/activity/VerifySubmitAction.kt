/*
 * Forwards the three form values to the view model's verify, passing the phone first, then the
 * name and the identity.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import kotlin.jvm.internal.Lambda

class VerifySubmitAction(val activity: WithdrawalActivity) :
    Lambda<Unit>(3), Function3<String, String, String, Unit> {
    override fun invoke(name: String, identity: String, phone: String) {
        activity.viewModel.verify(activity, phone, name, identity)
    }
}
