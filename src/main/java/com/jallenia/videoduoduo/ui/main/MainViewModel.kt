/*
 * Sends the daily sign-in request and hands the caller a ReceiveGoldData with accountType 1 either
 * way. On success the returned money and point are copied into PointInfoCache before onSuccess. On
 * failure or error a substitute bean is built from the cached balance and the stored
 * "double_point_secret" value, then passed to onFailure.
 */
package com.jallenia.videoduoduo.ui.main

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.PointInfoCache
import unnamed.SpStore

class MainViewModel : BaseViewModel<ClassInstantiator<*>>() {

    fun signIn(onSuccess: (ReceiveGoldData) -> Unit, onFailure: (ReceiveGoldData) -> Unit) {
        launch({
            execute {
                api.doSign()
            }
        }, { result ->
            when (result) {
                is Result.Success -> {
                    result.data.accountType = 1
                    PointInfoCache.pointInfo.money = result.data.money
                    PointInfoCache.pointInfo.point = result.data.point
                    // Only a successful request raises signInCount; failures leave it unchanged.
                    PointInfoCache.signInCount = (PointInfoCache.signInCount + 1)
                    onSuccess(result.data)
                }

                is Result.Failure, is Result.Error -> {
                    val bean = ReceiveGoldData()
                    bean.accountType = 1
                    bean.doublePointSecret = SpStore.get("double_point_secret", "") as String
                    bean.point = PointInfoCache.pointInfo.point
                    bean.money = PointInfoCache.pointInfo.money
                    onFailure(bean)
                }
            }
        })
    }
}
