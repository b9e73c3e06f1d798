/*
 * Fetches the medal list with an empty parameter map and publishes it through medalListLiveData.
 * Only a Result.Success reaches the LiveData, so any other result leaves the last value in place.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

class MedalViewModel : BaseViewModel<ClassInstantiator<*>>() {

    // 勋章数据
    var medalListLiveData = MutableLiveData<MedalListBean>()

    fun getMedalList() {
        launch({ execute { api.getMedalList(HashMap()) } }, {
            if (it is Result.Success) medalListLiveData.value = it.data
        })
    }

}
