package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * BaseFragment that runs lazyLoadData the first time the page is shown, and keeps the fragment on
 * EventBus while its view lives when regEvent() says so.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    private var lazyLoaded = false

    /** Runs once, on the first resume while the page is not hidden. */
    open fun lazyLoadData() {}

    open fun regEvent(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && !isHidden) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !lazyLoaded && isResumed) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
