/*
 * Holds the withdrawal rule as LiveData and loads it through WithdrawalRuleFetch.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.WithdrawalRuleFetch

class WithdrawalRuleViewModel : BaseViewModel<ClassInstantiator<*>>() {
    val ruleData = MutableLiveData<RuleBean>()

    fun getWithdrawalRuleData() {
        launch(WithdrawalRuleFetch(), {
            // Only a Success result is posted; any other result leaves ruleData as it was.
            if (it is com.jallenia.videoduoduo.net.Result.Success) ruleData.value = it.data
        })
    }
}
