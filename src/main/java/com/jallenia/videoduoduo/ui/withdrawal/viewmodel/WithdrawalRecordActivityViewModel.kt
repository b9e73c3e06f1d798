package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.RecordBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

class WithdrawalRecordActivityViewModel : BaseViewModel<ClassInstantiator<*>>() {
    /**
     * Holds the withdrawal records for the record screen to observe.
     */
    val recordList = MutableLiveData<List<RecordBean>>()

}
