package com.jallenia.videoduoduo.ui.login.viewmodel

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

/**
 * The login screens' requests; launching and result delivery come from BaseViewModel.
 */
class LoginViewModel : BaseViewModel<ClassInstantiator<*>>() {

    /** Asks the backend to text a login code to [mobile]. */
    suspend fun sendSmsCode(mobile: String) = execute { api.sendSmsCode(mobile) }

    /** Logs in with [mobile] and the texted [code]. */
    suspend fun smsLogin(mobile: String, code: String) = execute { api.smsLogin(mobile, code) }
}
