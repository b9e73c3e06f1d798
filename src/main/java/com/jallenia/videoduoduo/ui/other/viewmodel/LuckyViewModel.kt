/*
 * Exposes one luckyResult LiveData of any type for observers; it holds no other state.
 */
package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.ClassInstantiator

class LuckyViewModel : BaseViewModel<ClassInstantiator<*>>() {

    val luckyResult = MutableLiveData<Any>()

}
