package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.LoginStore
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.ToastHelper
import unnamed.WechatLoginCoroutine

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
            SpStore.delete("bind_mobile")
            SpStore.delete("bind_wx")
            LoginStore.loginInfo = null
            PointInfoCache.pointInfo = PointInfoBean()
            logoutResult.value = true
        } else {
            logoutResult.value = false
        }
    }

    /** true after a WeChat login succeeded. */
    val loginResult = MutableLiveData<Boolean>()

    val pointInfoData = MutableLiveData<PointInfoBean>()

    /** Reloads the balance into PointInfoCache and pointInfoData. */
    fun loadPointInfo() {
        launch({ execute { api.pointInfo(HashMap()) } }, {
            if (it is Result.Success) {
                PointInfoCache.pointInfo = it.data
                pointInfoData.value = it.data
            }
        })
    }

    /** Logs in with a WeChat auth [code]; on success saves the user, publishes loginResult and runs [onLogin]. */
    fun wechatLogin(code: String, onLogin: () -> Unit) {
        launch({ WechatLoginCoroutine(code).invoke() }, {
            if (it is Result.Success) {
                LoginStore.saveLoginInfo(it.data)
                loginResult.value = true
                onLogin()
            } else if (it is Result.Failure) {
                ToastHelper.show(it.errorMsg)
            }
        })
    }
}
