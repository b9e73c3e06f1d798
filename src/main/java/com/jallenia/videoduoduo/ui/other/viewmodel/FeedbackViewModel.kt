package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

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

}
