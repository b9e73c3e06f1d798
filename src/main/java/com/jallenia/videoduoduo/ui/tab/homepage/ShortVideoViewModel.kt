/*
 * Sends the request that receives short-video points and tracks whether it is in flight.
 * receiveShortVideoPoint sets a running flag, posts the type as a form field through launch, and
 * clears the flag when the result arrives. On success it copies the returned money and point into
 * PointInfoCache and then calls onReceived; on failure it shows the error message and calls
 * onReceiveLimit. The companion reads the last receive time from SpStore, so callers can hide the
 * video package once it was received today.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.TimeUtils
import unnamed.ToastHelper

/**
 * 首页短视频
 */
class ShortVideoViewModel : BaseViewModel<ClassInstantiator<*>>() {

    /** True while a receive request is on its way. */
    private var requestRunning = false

    fun isRequestRunning(): Boolean = requestRunning

    /** The video package stays hidden once it was received today. */
    fun isVideoPackageHidden(): Boolean = isVideoPackageReceivedToday

    fun receiveShortVideoPoint(
        type: Int,
        onReceived: (LimitReceivePointBean) -> Unit,
        onReceiveLimit: () -> Unit
    ) {
        // Set before launch; the result block clears it on every outcome, so isRequestRunning
        // covers the whole request.
        requestRunning = true
        launch(
            {
                val hashMap = HashMap<String, String>()
                hashMap["type"] = type.toString()
                execute<LimitReceivePointBean> {
                    api.receiveShortVideoPoint(hashMap)
                }
            },
            { result ->
                requestRunning = false
                //领取成功
                if (result is Result.Success) {
                    val limitReceivePointBean = result.data
                    //更新金币和积分
                    PointInfoCache.pointInfo.also {
                        // The cache is written before onReceived runs, so the callback already
                        // sees the new money and point.
                        it.money = limitReceivePointBean.pointInfo.money
                        it.point = limitReceivePointBean.pointInfo.point
                    }
                    //领取成功后回调
                    onReceived(result.data)
                } else if (result is Result.Failure) {
                    //领取失败提示错误信息
                    ToastHelper.show(result.errorMsg)
                    onReceiveLimit()
                }
            }
        )
    }


    companion object {
        /**
         * 当天视频福包 是否已领取
         */
        val isVideoPackageReceivedToday: Boolean
            get() {
                // Falls back to 0L when nothing is stored; the cast relies on the stored value
                // being a Long.
                val lastVideoPackageReceivedTime =
                    SpStore.get(
                        "last_video_package_received_time",
                        0L
                    ) as Long
                return TimeUtils.isToday(lastVideoPackageReceivedTime)
            }
    }
}
