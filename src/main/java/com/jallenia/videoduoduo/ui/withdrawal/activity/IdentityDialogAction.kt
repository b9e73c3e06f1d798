/*
 * Handles a yes-or-no outcome for the withdrawal activity's identity check. On true it inflates
 * the identity verification layout into a CustomDialog, then wires the check box, close button,
 * agreement text and submit button, and shows the dialog. The submit listener receives the three
 * edit texts, the check box, a VerifySubmitAction and the dialog, so entered data reaches the view
 * model's verify through VerifySubmitAction. On false it calls verify at once with three empty
 * strings, and no dialog appears.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.videoduoduo.weight.CustomDialog
import com.jallenia.videoduoduo.weight.SmoothCheckBox
import kotlin.jvm.internal.Lambda
import unnamed.AgreementBuilder
import unnamed.ClickDispatcher
import unnamed.ClickHandler
import unnamed.SpannedTexts
import unnamed.SubmitClickListener

class IdentityDialogAction(val activity: WithdrawalActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            val context = activity
            // The agreement link target is read from the view model when the dialog is built and
            // handed to AgreementBuilder.
            val url = context.viewModel.url
            val onSubmit = VerifySubmitAction(activity)
            val dialog = CustomDialog(context)
            // Inflated with a null parent, so the root view's layout parameters are not applied
            // until setContentView attaches it to the dialog.
            val identityBind = LayoutInflater.from(context)
                .inflate(com.cszsvideo.everybody.R.layout.dialog_identity_verification, null)
            val tvSubmit = identityBind.findViewById<TextView>(com.cszsvideo.everybody.R.id.tv_submit)
            val etName = identityBind.findViewById<AppCompatEditText>(com.cszsvideo.everybody.R.id.et_name)
            val etIdentity = identityBind.findViewById<AppCompatEditText>(com.cszsvideo.everybody.R.id.et_identity)
            val etPhone = identityBind.findViewById<AppCompatEditText>(com.cszsvideo.everybody.R.id.et_phone)
            val tvAgreement = identityBind.findViewById<AppCompatTextView>(com.cszsvideo.everybody.R.id.tv_agreement)
            val checkBox = identityBind.findViewById<SmoothCheckBox>(com.cszsvideo.everybody.R.id.check_box)
            val ivClose = identityBind.findViewById<View>(com.cszsvideo.everybody.R.id.iv_close)
            checkBox.setOnClickListener(
                ClickDispatcher(
                    13,
                    checkBox
                )
            )
            ivClose.setOnClickListener(
                ClickHandler(
                    13,
                    dialog
                )
            )
            tvAgreement.text = SpannedTexts.buildRoot(
                AgreementBuilder(
                    checkBox,
                    context,
                    url
                )
            )
            // LinkMovementMethod lets clickable spans in the agreement text respond to taps;
            // without it, links would render but not react.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // A fully transparent colour, so tapping a link leaves no highlight behind.
            tvAgreement.highlightColor = Color.TRANSPARENT
            tvSubmit.setOnClickListener(
                SubmitClickListener(
                    etName,
                    etIdentity,
                    etPhone,
                    checkBox,
                    onSubmit,
                    dialog
                )
            )
            dialog.setContentView(identityBind)
            dialog.setCancelable(true)
            dialog.show()
        } else {
            // Declining skips the form, but verify still runs with phone, name and identity all
            // empty.
            activity.viewModel.verify(activity, "", "", "")
        }
    }
}
