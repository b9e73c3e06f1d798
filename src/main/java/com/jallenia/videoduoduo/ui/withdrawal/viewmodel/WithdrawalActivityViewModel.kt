/*
 * Backs the withdrawal screen: it loads the balance, the withdrawal tiers and the per-tier point
 * requirement, submits a withdrawal behind a loading dialog, and polls for its outcome. Each
 * request is a launch pair: the first block runs an api call through execute, and the second
 * checks for Result.Success and pushes the data into LiveData for the screen to observe.
 * selectedItem is shared state, since loadPointBean reads it, so a tier must be selected by
 * loadList, select or getData before point info can load. DialogHolder.dialog is created in verify
 * and dismissed and cleared in loopGetResult once the result is final.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.jallenia.videoduoduo.bean.WithdrawalPointBean
import com.jallenia.videoduoduo.bean.WithdrawalResultBean
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.BaseRepository
import unnamed.DialogHolder
import unnamed.LoginStore
import unnamed.submitWithdrawalRequest
import unnamed.ToastHelper
import unnamed.WithdrawalRepository
import unnamed.WithdrawalSubmitCollector

class WithdrawalActivityViewModel : BaseViewModel<BaseRepository<*>>() {
    val withdrawalList = MutableLiveData<List<WithdrawalListBean>>()
    val selectedItem = MutableLiveData<WithdrawalListBean>()
    val pointText = MutableLiveData<String>()
    val moneyText = MutableLiveData<String>()
    val dialogVisible = MutableLiveData<Boolean>()
    val auditFlag = MutableLiveData<Boolean>()
    /**
     * Filled by getTaskInfo; refreshEvent tells the screen when it holds fresh data.
     */
    var taskBean: TaskResBean? = null
    private var lastMessage: String = ""
    val messageText = MutableLiveData<String>()
    @JvmField
    var successEvent = MutableLiveData<Boolean>()
    val repository by lazy { WithdrawalRepository() }

    /**
     * Copies the server balance into the stored login info and the labels. If no login info is
     * stored, nothing is updated, including the labels.
     */
    fun loadPointInfo() {
        launch({
            execute {
                api.pointInfo(HashMap())
            }
        }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                val loginBean = LoginStore.loginInfo
                loginBean?.let { bean ->
                    bean.point = it.data.point
                    // The money is stored as a Float, so the label shows its float form, for
                    // example 12.5.
                    bean.money = it.data.money.toFloat()
                    LoginStore.saveLoginInfo(bean)

                    pointText.value = bean.point.toString()
                    moneyText.value = bean.money.toString()
                    // The daily withdrawal limit from the same response goes into a global
                    // counter.
                    AppUtils.counter = it.data.dailyWithdrawCpmLimit
                }
            }
        })
    }


    fun getData() {
        launch({
            execute {
                api.withdrawConfig(HashMap<String, String>())
            }
        }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                withContext(Dispatchers.Main) {

                    // Default selection example: if the first tier has isGet "1" and a second
                    // exists, the second is marked and selected. With a single tier, that tier
                    // stays as selectedItem but is never marked isSelected.
                    var selectedItem: WithdrawalListBean? = it.data[0]
                    if (it.data[0].isGet == "1") {
                        if (it.data.size > 1) {
                            it.data[1].isSelected = true
                            selectedItem = it.data[1]
                        }
                    } else {
                        it.data[0].isSelected = true
                        selectedItem = it.data[0]
                    }
                    withdrawalList.value = it.data ?: arrayListOf()
                    // The list is published first and the selection 100 ms later, so list
                    // observers run before selection observers.
                    delay(100)
                    this@WithdrawalActivityViewModel.selectedItem.value = selectedItem
                }
            }
        })
    }

    /**
     * The loading dialog is shown only when an activity is given, but the submit request is
     * launched either way. Its result is handed to WithdrawalSubmitCollector along with this
     * ViewModel.
     */
    fun verify(activity: WithdrawalActivity?, mobile: String, realName: String, idCardNo: String) {
        activity?.let {
            DialogHolder.dialog = CustomDialog(it)
            val loadingView =
                LayoutInflater.from(it)
                    .inflate(R.layout.dialog_loading, null)
            loadingView.findViewById<TextView>(R.id.tipTextView).text = "提现中，请稍后"
            DialogHolder.dialog?.setCancelable(true)
            DialogHolder.dialog?.setCanceledOnTouchOutside(false)
            DialogHolder.dialog?.setContentView(loadingView)
            DialogHolder.dialog?.progress = 0F
            DialogHolder.dialog?.show()
        }
        launch({ submitWithdrawalRequest(mobile, realName, idCardNo) }, { WithdrawalSubmitCollector(this, it).collect() })
    }


    /**
     * Status 1 means success and status 2 means failure; isNeedApply 1 means an application is
     * needed. Any other state counts as pending. With isShowDialog set, a pending state waits 2 s
     * and calls this again, which launches a fresh request each round until a final state arrives.
     */
    fun loopGetResult(isShowDialog:Boolean) {
        launch({
            execute {
                api.queryWithdrawalResult(HashMap<String, String>())
            }
        }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                withContext(Dispatchers.Main) {
                    val withdrawalResultBean: WithdrawalResultBean =
                        it.data as WithdrawalResultBean? ?: return@withContext

                    // 提现成功
                    if (withdrawalResultBean.withdrawStatus == 1) {
                        if (DialogHolder.dialog?.isShowing == true) {
                            DialogHolder.dialog?.dismiss()
                        }
                        // Clearing the holder makes later dismiss checks skip a dialog that is
                        // already gone.
                        DialogHolder.dialog = null
                        if (isShowDialog) {
                            successEvent.value = true
                        }
                    } else if (withdrawalResultBean.withdrawStatus == 2) {
                        if (DialogHolder.dialog?.isShowing == true) {
                            DialogHolder.dialog?.dismiss()//隐藏对话框
                        }
                        DialogHolder.dialog = null
                        if (isShowDialog) {
                            ToastHelper.show(withdrawalResultBean.failReason?:"")
                        }
                    } else if (withdrawalResultBean.isNeedApply == 1) {
                        if (DialogHolder.dialog?.isShowing == true) {
                            DialogHolder.dialog?.dismiss()//隐藏对话框
                        }
                        DialogHolder.dialog = null
                        if (isShowDialog) {
                            successEvent.value = false
                        }
                    } else {
                        // still pending: poll again after a short wait
                        if (isShowDialog) {
                            delay(2000)
                            loopGetResult(isShowDialog)
                        }
                    }
                    // In silent mode, showReason is posted after every single check, whatever the
                    // status.
                    if (!isShowDialog) {
                        messageText.value = withdrawalResultBean.showReason?:""
                    }
                }
            }
        })
    }

    val pointBean = MutableLiveData<WithdrawalPointBean>()
    val goldText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val reloadEvent = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Boolean>()
    var url: String = ""

    /** True polls the result every 2 s behind the loading dialog; false checks once and shows its reason. */
    fun setLoading(show: Boolean) = loopGetResult(show)

    /** The balance (gold and money) and, for the selected tier, the points it needs and the audit state. */
    fun loadData() {
        // The point requirement is requested only after the balance succeeds, and then only if a
        // tier is already selected.
        launch({ execute { api.pointInfo(HashMap()) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                goldText.value = it.data.point.toString()
                titleText.value = it.data.money
                loadPointBean()
            }
        })
        // The agreement url is fetched in parallel and stays empty until this succeeds.
        launch({ execute { api.withdrawAgreement(HashMap()) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) url = it.data.url
        })
    }

    private fun loadPointBean() {
        // With no selected tier, no request is made.
        val code = selectedItem.value?.uniqueCode ?: return
        launch({ execute { api.withdrawPointInfo(hashMapOf("withdrawCode" to code)) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) pointBean.value = it.data
        })
    }

    /** The tiers; the first one not yet got is selected. */
    fun loadList() {
        launch({ execute { api.withdrawConfig(HashMap()) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success && it.data.isNotEmpty()) {
                // For tiers with isGet values "1", "0", "0", the second tier is picked. If every
                // tier is "1", the first is picked.
                val selected = it.data.firstOrNull { bean -> bean.isGet != "1" } ?: it.data[0]
                selected.isSelected = selected.isGet != "1"
                withdrawalList.value = it.data
                // select marks the flags, publishes the selection and loads that tier's point
                // info.
                select(selected)
            }
        })
    }

    fun select(item: WithdrawalListBean) {
        // Marks by identity, so exactly one bean is flagged when item comes from the current list,
        // and none otherwise.
        withdrawalList.value?.forEach { it.isSelected = it === item }
        selectedItem.value = item
        loadPointBean()
    }

    fun getTaskInfo() {
        launch({ execute { api.getWithdrawTaskInfo(HashMap()) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                taskBean = it.data
                refreshEvent.value = true
            }
        })
    }

    /** The new-user tier's state: a silent result query that fills the notice. */
    fun getNewUserWithdrawalList() = loopGetResult(false)

    /** Reloads balance and tier before a withdrawal, then lets the screen redraw its button. */
    suspend fun refreshWithdrawal(onRefreshed: () -> Unit) {
        // LiveData.value must be set on the main thread, so this suspend function has to be called
        // from a main-thread coroutine.
        val info = execute { api.pointInfo(HashMap()) }
        if (info is com.jallenia.videoduoduo.net.Result.Success) goldText.value = info.data.point.toString()
        // Runs even when the balance request fails.
        onRefreshed()
    }

    fun wxLogin(code: String) {
        // On success, the returned login info replaces the stored one and reloadEvent asks the
        // screen to reload. On Failure, the error message is toasted, and any other result is
        // ignored.
        launch({ execute { api.doBindWechat(hashMapOf("code" to code)) } }, {
            if (it is com.jallenia.videoduoduo.net.Result.Success) {
                LoginStore.saveLoginInfo(it.data)
                reloadEvent.value = true
            } else if (it is com.jallenia.videoduoduo.net.Result.Failure) {
                ToastHelper.show(it.errorMsg)
            }
        })
    }
}
