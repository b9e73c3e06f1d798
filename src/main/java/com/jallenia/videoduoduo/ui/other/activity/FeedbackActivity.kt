/*
 * Collects feedback text and a contact from two input fields and copies every edit into
 * FeedbackViewModel. Tapping the button asks the view model to submit. When feedbackResult emits,
 * a toast is shown and the activity closes. The submit button switches between an active and a
 * grey background depending on whether both fields are non-empty, but its click listener is
 * attached unconditionally, so submit() runs whatever the fields hold.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged

import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityFeedbackBinding
import com.jallenia.videoduoduo.ui.other.viewmodel.FeedbackViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar

import unnamed.ToastHelper

/**
 * 用户反馈
 */
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).statusBarDarkFont(true).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "用户反馈"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        mDataBinding.btnSubmit.setOnClickListener {
            viewModel.submit()
        }
    }

    override fun initDataObserver() {
        mDataBinding.etContent.doAfterTextChanged {
            val s = it.toString()
            viewModel.content = s
            // The counter shows the current length against MAX_CONTENT_LENGTH, e.g. 12 typed
            // characters read "12/500"; this code only displays the limit and does not enforce it.
            mDataBinding.tvCount.text = "${s.length}/$MAX_CONTENT_LENGTH"

            updateSubmitButton(this)
        }

        mDataBinding.etPhone.doAfterTextChanged {
            viewModel.contact = it.toString()
            updateSubmitButton(this)
        }

        viewModel.feedbackResult.observe(this) {
            ToastHelper.show("提交成功")
            finish()
        }
    }

    companion object {
        private const val MAX_CONTENT_LENGTH = 500
        private fun updateSubmitButton(activity: FeedbackActivity) {
            if (activity.mDataBinding.etContent.text.isNotEmpty() && activity.mDataBinding.etPhone.text.isNotEmpty()) {
                activity.mDataBinding.btnSubmit.setBackgroundResource(R.drawable.shape_feedback_submit)
            } else {
                activity.mDataBinding.btnSubmit.setBackgroundResource(R.drawable.shape_feedback_submit_grey)

            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }
}
