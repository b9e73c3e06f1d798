package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator

class WithDrawViewModel : BaseViewModel<ClassInstantiator<*>>() {

    // 提现项目列表
    val withdrawItems = MutableLiveData<ArrayList<WithdrawItem>>()
    // 积分信息
    val pointInfo = MutableLiveData<PointInfoBean>()
    // 是否正在提现
    val isWithdrawing = MutableLiveData<Boolean>(false)
    // 是否正在实名验证
    val isVerifying = MutableLiveData<Boolean>(false)
    // 当前选中的提现项目索引
    var selectedIndex = -1

}
