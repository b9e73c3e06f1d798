package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ClassInstantiator
import unnamed.handlePointInfoResult
import unnamed.ReceiveDoublePointAction
import unnamed.ReceiveWithdrawPointContinuation
import unnamed.ToastHelper
import unnamed.WithdrawGoldCallback
import unnamed.WithdrawItemDefaults
import unnamed.WithdrawItemsSuspend
import unnamed.WithdrawMethodFetcher
import unnamed.withdrawQueryResult

class WithDrawViewModel : BaseViewModel<ClassInstantiator<*>>() {

    // 提现项目列表
    @JvmField
    val withdrawItems = MutableLiveData<ArrayList<WithdrawItem>>()
    // 积分信息
    val pointInfo = MutableLiveData<PointInfoBean>()
    // 是否正在提现
    @JvmField
    val isWithdrawing = MutableLiveData<Boolean>(false)
    // 是否正在实名验证
    val isVerifying = MutableLiveData<Boolean>(false)
    // 当前选中的提现项目索引
    var selectedIndex = -1

    /** Whether the withdraw-page video points were received (from the withdraw record). */
    @JvmField
    val receivePoint = MutableLiveData<Boolean>(false)

    /** The selected tier's code, which a withdrawal application names. */
    val withdrawMoney = MutableLiveData<String>()

    /** The selected tier's money ("0.3" is the new-user tier). */
    val myGold = MutableLiveData<String>()

    /** How the backend pays out (getWithdrawMethod); -1 until known. */
    var selectedCoin: Int = -1

    /** Tiers: the given defaults minus the codes the withdraw record has used. */
    fun getWithdrawList(list: ArrayList<WithdrawItem>) {
        launch({
            execute { api.queryWithdrawRecord(hashMapOf<String, String>()) }
        }) {
            WithdrawItemsSuspend(this, list, null).invoke(it, Continuation<Any?>(EmptyCoroutineContext) {})
        }
    }

    /** The payout method the certification form needs. */
    fun getUserInfo() {
        viewModelScope.launch {
            WithdrawMethodFetcher.fetch { success, msg, method ->
                if (success) selectedCoin = method else ToastHelper.show(msg)
            }
        }
    }

    /** The withdraw page's video reward, then the gold dialog. */
    fun reward(activity: WithdrawActivity) {
        launch({
            execute { api.receiveWithdrawSeeVideoPoint(hashMapOf<String, String>()) }
        }) {
            ReceiveWithdrawPointContinuation(WithdrawGoldCallback(activity), null)
                .invoke(it, Continuation<Any?>(EmptyCoroutineContext) {})
        }
    }

    /** Doubles a payment with the secret the backend issued for it. */
    fun receiveDoublePoint(doublePointSecret: String, onReceived: (ReceiveGoldData) -> Unit) {
        launch({
            unnamed.MedalDoublePointReceiver(doublePointSecret).receiveDoublePoint()
        }, ReceiveDoublePointAction(0, onReceived))
    }

    /** After an application: the balance and the tiers as the backend now holds them, then [onDone] once the backend has paid it. */
    fun withdraw(onDone: () -> Unit) {
        launch({
            execute { api.pointInfo(hashMapOf<String, String>()) }
        }) {
            handlePointInfoResult(this, it)
            getWithdrawList(WithdrawItemDefaults.items())
            withdrawQueryResult { _, _, log -> if (log?.withdrawStatus == 1) onDone() }
        }
    }
}
