/*
 * Runs a full-screen certification dialog with two layouts, chosen by layoutId in setupViews. The
 * form layout collects phone, name and ID card. When modeProvider returns 4, the agreement must be
 * ticked. A rejected withdraw log pre-fills the form and sets withdrawId. Submit calls
 * reApplyWithdraw when withdrawId is set, otherwise applyWithdraw with the provided amount and
 * mode. On success, the callback either shows a toast or opens a second CertificationDialog with
 * the success layout, whose two buttons only dismiss it. The caller sets the providers and
 * callbacks before showing; they are read when the views are set up and again on each submit tap.
 */
package com.jallenia.videoduoduo.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.cszsvideo.everybody.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApmInsightUtils
import unnamed.ToastHelper
import unnamed.setThrottledClickListener

class CertificationDialog : QQClearDialog {

    /**
     * -1 matches neither layout branch in setupViews, so an instance left at -1 wires no views.
     */
    var layoutId = -1
    var mActivity: AppCompatActivity? = null
    var modeProvider: (() -> Int)? = null
    var ratioProvider: (() -> String?)? = null
    var amountProvider: (() -> String?)? = null
    var withdrawId = ""
    var successCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var withdrawLogProvider: (() -> WithdrawLogBean?)? = null

    constructor() : super()

    constructor(mActivity: AppCompatActivity, layoutId: Int) : super(layoutId) {
        this.mActivity = mActivity
        this.layoutId = layoutId
    }

    override fun setupViews(view: View) {
        // mActivity is only set by the two-argument constructor and is not saved in arguments. An
        // instance built with the no-arg constructor, as on fragment recreation, therefore leaves
        // its views unwired.
        mActivity ?: return
        if (layoutId == R.layout.dialog_certification_layout) {
            val title = view.findViewById<TextView>(R.id.tv_certification_title)
            val closeBut: View = view.findViewById(R.id.but_certification_close)
            val alertView = view.findViewById<TextView>(R.id.tv_certification_error)
            val nameEdit = view.findViewById<EditText>(R.id.edit_certification_name)
            val phoneEdit = view.findViewById<EditText>(R.id.edit_certification_mobile)
            val idCardEdit = view.findViewById<EditText>(R.id.edit_certification_card)
            val commitBut: View = view.findViewById(R.id.but_submit_certification)

            val mTipsText = view.findViewById<TextView>(R.id.tv_tips)
            val mCheckLayout = view.findViewById<View>(R.id.ll_check)
            val iv_selector = view.findViewById<ImageView>(R.id.iv_selector)

            // 模式为4时需要勾选协议，其余情况默认选中
            val type = modeProvider?.invoke()
            // Outside mode 4 the selector starts selected, so the agreement check on submit always
            // passes. In mode 4 it starts in the layout's default state and the user must tap it.
            if (type != null && type == 4) {
                mCheckLayout.visibility = View.VISIBLE
                mTipsText.text = ApmInsightUtils.buildRoot {
                    ApmInsightUtils.buildElement(this, "请先阅读并同意", GrayTextStyle)
                    ApmInsightUtils.buildElement(this, "《灵活就业合作伙伴协议》", AgreementLinkStyle(this@CertificationDialog))
                }
                mTipsText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                iv_selector.isSelected = true
            }

            // 这里主要对上传失败的信息的处理
            val withdrawLogBean = withdrawLogProvider?.invoke()
            // Only withdrawStatus 2 combined with retryStatus 2 counts as a rejection to show;
            // other statuses leave the form empty.
            if (withdrawLogBean != null && withdrawLogBean.withdrawStatus == 2 && withdrawLogBean.retryStatus == 2) {//审核拒绝
                // applyFailReason wins over failReason, and an empty string results when both are
                // empty.
                val reason = if (!TextUtils.isEmpty(withdrawLogBean.applyFailReason)) {
                    withdrawLogBean.applyFailReason
                } else if (!TextUtils.isEmpty(withdrawLogBean.failReason)) {
                    withdrawLogBean.failReason
                } else {
                    ""
                }

                // With no reason, nothing is pre-filled and withdrawId stays as it was. A fresh
                // dialog then submits as a new application.
                if (!TextUtils.isEmpty(reason)) {
                    title.text = "认证失败"
                    alertView.visibility = View.VISIBLE
                    alertView.text = reason
                    if (!TextUtils.isEmpty(withdrawLogBean.realName)) {
                        // append adds to the field's current text, which is empty on freshly
                        // inflated views.
                        nameEdit.editableText.append(withdrawLogBean.realName)
                    }
                    if (!TextUtils.isEmpty(withdrawLogBean.mobile)) {
                        phoneEdit.editableText.append(withdrawLogBean.mobile)
                    }
                    if (!TextUtils.isEmpty(withdrawLogBean.idCardNo)) {
                        idCardEdit.editableText.append(withdrawLogBean.idCardNo)
                    }
                    // An id of 0 passes this check, since only negative ids are skipped; for
                    // example, id 15 becomes withdrawId "15".
                    if (withdrawLogBean.id > -1) {
                        withdrawId = withdrawLogBean.id.toString()
                    }
                }
            }

            iv_selector.setOnClickListener { it.isSelected = !it.isSelected }
            closeBut.setOnClickListener { dismiss(); cancelCallback?.invoke() }

            commitBut.setThrottledClickListener(2000L) {
                val phone = phoneEdit.editableText.toString()
                val name = nameEdit.editableText.toString()
                val idCard = idCardEdit.editableText.toString()
                // The providers are queried at tap time, so the latest amount and ratio are used.
                val selectAmount = amountProvider?.invoke()
                val ratio = ratioProvider?.invoke()
                // Fields are checked in this order and only the first failure is toasted. Only
                // emptiness is checked here, not format.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.show("请正确输入手机号")
                } else if (TextUtils.isEmpty(name)) {
                    ToastHelper.show("请输入姓名")
                } else if (TextUtils.isEmpty(idCard)) {
                    ToastHelper.show("请正确输入身份证")
                } else if (!iv_selector.isSelected) {
                    ToastHelper.show("请勾选《灵活就业合作伙伴协议》")
                } else {
                    // 若 withdrawId 存在则走审核失败后重新上传逻辑;
                    if (!TextUtils.isEmpty(withdrawId)) {
                        val id = withdrawId
                        // On failure the dialog stays open and the message appears in alertView,
                        // so the user can correct the fields and resubmit.
                        val callback: (Boolean, String) -> Unit = { isSuccess, msg ->
                            if (isSuccess) {
                                dismissAllowingStateLoss()
                                // Here both "0.3" and "0.30" run successCallback and show a toast,
                                // with no success dialog. The new-application path below matches
                                // "0.3" alone.
                                if (!TextUtils.isEmpty(ratio) && (ratio == "0.3" || ratio == "0.30")) {
                                    successCallback?.invoke()
                                    ToastHelper.show("提交成功，正在认证身份信息...")
                                } else {
                                    // The new success dialog gets no providers or callbacks; with
                                    // the success layout it only binds its close buttons.
                                    CertificationDialog(mActivity!!, R.layout.dialog_certification_success_layout)
                                        .show(mActivity!!.supportFragmentManager, "certification_success")
                                    successCallback?.invoke()
                                }
                            } else {
                                alertView.visibility = View.VISIBLE
                                alertView.text = msg
                            }
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            VideoDuoDuoClearRepository.reApplyWithdraw(phone, name, idCard, id, callback)
                        }
                    } else if (TextUtils.isEmpty(selectAmount)) {
                        ToastHelper.show("获取选中金额失败")
                    } else {
                        val type = modeProvider?.invoke()
                        // A null mode or -1 is treated as a failure to obtain the mode.
                        if (type != null && type != -1) {
                            // This is non-null because the isEmpty check above was false.
                            val amount = selectAmount!!
                            // The mode is sent as text, so mode 4 becomes "4".
                            val mode = type.toString()
                            val callback: (Boolean, String) -> Unit = { isSuccess, msg ->
                                if (isSuccess) {
                                    dismissAllowingStateLoss()
                                    // A non-empty server message is toasted in preference to the
                                    // default text.
                                    if (!TextUtils.isEmpty(ratio) && ratio == "0.3") {
                                        successCallback?.invoke()
                                        if (!TextUtils.isEmpty(msg)) {
                                            ToastHelper.show(msg)
                                        } else {
                                            ToastHelper.show("提交成功，正在认证身份信息...")
                                        }
                                    } else {
                                        CertificationDialog(mActivity!!, R.layout.dialog_certification_success_layout)
                                            .show(mActivity!!.supportFragmentManager, "certification_success")
                                        successCallback?.invoke()
                                    }
                                } else {
                                    alertView.visibility = View.VISIBLE
                                    alertView.text = msg
                                }
                            }
                            CoroutineScope(Dispatchers.IO).launch {
                                VideoDuoDuoClearRepository.applyWithdraw(phone, name, idCard, amount, mode, callback)
                            }
                        } else {
                            ToastHelper.show("获取提现模式失败")
                        }
                    }
                }
            }
        } else if (layoutId == R.layout.dialog_certification_success_layout) {
            val closeBut = view.findViewById<View>(R.id.but_certification_close)
            val closeBut2 = view.findViewById<View>(R.id.but_submit_certification)
            closeBut.setOnClickListener {
                dismiss()
            }
            closeBut2.setOnClickListener {
                dismiss()
            }
        }
    }
}
