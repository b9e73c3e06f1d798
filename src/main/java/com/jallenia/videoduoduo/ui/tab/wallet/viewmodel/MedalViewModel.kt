package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator

class MedalViewModel : BaseViewModel<ClassInstantiator<*>>() {

    // 勋章数据
    var medalList = MutableLiveData<MedalListBean>()

}
