package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.SpStore

/**
 * Settings: logging out and cancelling the account. Both end the session on success and publish
 * true through logoutResult; a failure publishes false.
 */
class SettingViewModel : BaseViewModel<ClassInstantiator<*>>() {

    val logoutResult = MutableLiveData<Boolean>()

    fun logout() {
        launch({ execute { api.logout() } }, { onSessionEnded(it) })
    }

    /** The backend deletes the user; the session ends as on logout. */
    fun cancelAccount() {
        launch({ execute { api.cancelAccount() } }, { onSessionEnded(it) })
    }

    private fun onSessionEnded(result: Result<Any?>) {
        if (result is Result.Success) {
            SpStore.delete("token")
            SpStore.delete("login_info")
            logoutResult.value = true
        } else {
            logoutResult.value = false
        }
    }
}
