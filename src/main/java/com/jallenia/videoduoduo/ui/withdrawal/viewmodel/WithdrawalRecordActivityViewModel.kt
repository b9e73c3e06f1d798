/*
 * Exposes withdrawalRecords as LiveData for observers and requests the record list from the shared
 * api with an empty parameter map.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.RecordBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator
import unnamed.WithdrawalRecordLoader
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

class WithdrawalRecordActivityViewModel : BaseViewModel<ClassInstantiator<*>>() {
    val withdrawalRecords = MutableLiveData<List<RecordBean>>()

    fun loadData() {
        // The request result is passed, along with this view model, to
        // WithdrawalRecordLoader.load.
        launch({ execute { api.withdrawalRecordList(HashMap()) } }, { WithdrawalRecordLoader.load(this, it) })
    }

}
