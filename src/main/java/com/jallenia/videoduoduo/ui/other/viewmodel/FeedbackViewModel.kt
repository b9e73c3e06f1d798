package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.ToastHelper
import unnamed.feedbackSubmitInfo

/**
 * Holds the feedback text and contact as plain fields. The outcome is published through
 * feedbackResult.
 */
class FeedbackViewModel : BaseViewModel<ClassInstantiator<*>>() {


    /**
     * 反馈结果
     */
    val feedbackResult = MutableLiveData<Boolean>()

    /**
     * 反馈内容
     */
    var content = ""

    /**
     * 反馈联系方式
     */
    var contact = ""

    /**
     * Content is checked before contact, so only the first empty field is reported; nothing is
     * sent until both are non-empty.
     */
    fun submit() {
        if (content.isEmpty()) {
            ToastHelper.show("请输入反馈内容")
        } else if (contact.isEmpty()) {
            ToastHelper.show("请输入联系方式")
        } else {
            launch({ execute { api.feedback(content, contact) } }, { feedbackSubmitInfo(it) })
        }
    }

}
