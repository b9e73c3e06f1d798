package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

class WithdrawalRuleViewModel : BaseViewModel<ClassInstantiator<*>>() {
    /**
     * Holds the withdrawal rule for the rule screen to observe.
     */
    val rule = MutableLiveData<RuleBean>()
}
