/*
 * Generic fragment base bound to a BaseViewModel and a data binding type; its only override,
 * onViewCreated, passes straight through to BaseFragment, so behavior comes from there.
 */
package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.jallenia.videoduoduo.ui.base.BaseViewModel

/**
 * 广告基类Fragment
 */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : 
    BaseFragment<VM, DB>() {
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
