/*
 * Holds the scratch-card screens' state as LiveData. Each request method fills it from the backend
 * through BaseViewModel.launch, whose result handlers run on the main thread, so setting value
 * there is allowed. refreshCards also fills ActivityStartProxy.cards, the lookup that opening a
 * card's detail screen reads, so a card opens only after a list containing it has loaded. After a
 * successful claim, receiveReward posts GuaCardsUpdateEvent on EventBus.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.ScratchCardListBean
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.ClassInstantiator
import unnamed.PointInfoLoader
import unnamed.ToastHelper

/** The scratch-card tab and its detail screen: balance, winners, today's cards and a card's reward. */
class GuaGuaViewModel : BaseViewModel<ClassInstantiator<*>>() {
    val pointInfoData = MutableLiveData<PointInfoBean>()
    val winUsersData = MutableLiveData<List<String>>()
    val scratchCardData = MutableLiveData<ScratchCardListBean>()
    val rewardData = MutableLiveData<ReceiveGoldData>()

    fun getPointInfo() {
        // PointInfoLoader decides what the result does; this model hands over only itself and the
        // result.
        launch({ execute { api.pointInfo(HashMap()) } }, { PointInfoLoader.load(this, it) })
    }

    fun getWinUsers() {
        // Failures and errors leave the previous winners list in place.
        launch({ execute { api.getWinUsers(HashMap()) } }, { if (it is Result.Success) winUsersData.value = it.data })
    }

    fun refreshCards() {
        launch({ execute { api.getScratchCardList(HashMap()) } }, {
            if (it is Result.Success) {
                // Cards are keyed by code and only added or replaced here, so a card missing from
                // a new list keeps its last loaded entry, and a repeated code keeps the later
                // card.
                it.data.scratchCardParams.forEach { card -> ActivityStartProxy.cards[card.scratchCardCode] = card }
                scratchCardData.value = it.data
            }
        })
    }

    /** The countdown to the next round ended: today's cards reload. */
    fun onCountdownEnd() = refreshCards()

    /** A scratched card pays once (the backend refuses a second claim); the card list then reloads. */
    fun receiveReward(code: String) {
        launch({ execute { api.receiveScratchCardReward(hashMapOf("scratchCardCode" to code)) } }, {
            // Success publishes the reward and signals the card update, Failure toasts the
            // server's message, and Error toasts a text asking to try again.
            when (it) {
                is Result.Success -> {
                    rewardData.value = it.data
                    EventBus.getDefault().post(GuaCardsUpdateEvent())
                }
                is Result.Failure -> ToastHelper.show(it.errorMsg)
                is Result.Error -> ToastHelper.show("当前网络不稳定，请重新操作")
            }
        })
    }
}
