/*
 * Exposes two LiveData fields for screens to observe and starts a single request through the
 * shared BaseViewModel.launch. It hands launch a RemoveRedBarrierLauncher and a RemoveRedAction
 * that is given this model.
 */
package com.jallenia.videoduoduo.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.RemoveRedBarrierLauncher
import unnamed.EmptyUnitAction
import unnamed.ClassInstantiator
import unnamed.RemoveRedAction

class RemoveRedViewModel : BaseViewModel<ClassInstantiator<*>>() {
    @JvmField
    var stormLiveData = MutableLiveData<StormBean>()
    @JvmField
    var goldLiveData = MutableLiveData<ReceiveGoldData>()

    /** Opens today's current chest; its payment arrives in goldLiveData. */
    fun requestStorm() = launchStormRequest(this)

    companion object {
        @JvmStatic
        fun launchStormRequest(model: RemoveRedViewModel) {
            // Each call builds a fresh launcher and action. Nothing here stops a second call while
            // an earlier request is still running.
            model.launch(RemoveRedBarrierLauncher(), RemoveRedAction(model, EmptyUnitAction))
        }
    }
}
