/*
 * Declares a BaseViewModel subclass with no fields or methods; its only code is the init block.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ClassInstantiator

class MyViewModel : BaseViewModel<ClassInstantiator<*>>() {

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

}
