package com.jallenia.videoduoduo.ui.splash

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.AppConfigBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator

/**
 * Holds two LiveData values; SplashActivity observes appConfig to react to each configuration that
 * is posted.
 */
class SplashViewModel : BaseViewModel<ClassInstantiator<*>>() {
    val appConfig: MutableLiveData<AppConfigBean> = MutableLiveData()
    val logOut: MutableLiveData<Any> = MutableLiveData()
}
