package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.getTypeArgumentClass

/**
 * Screen template: binds getLayoutId() through data binding, creates the VM named by the class's
 * type arguments, sets the status bar, then runs initVar, initView, initDataObserver and loadData.
 * A screen with @Subscribe methods is registered on EventBus while it lives.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    /** Same objects as mDataBinding and mViewModel. */
    val binding: DB get() = mDataBinding
    val viewModel: VM get() = mViewModel

    private val mainHandler = Handler(Looper.getMainLooper())
    private var viewInitialized = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}

    /** True: the content runs under a transparent status bar; false: below a white one. */
    open fun isImmersiveBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[getTypeArgumentClass<VM>(this)]
        initImmersionBar()
        if (hasSubscribers()) EventBus.getDefault().register(this)
        initVar()
        initView()
        viewInitialized = true
        initDataObserver()
        loadData()
    }

    open fun initImmersionBar() {
        val bar = ImmersionBar.with(this).statusBarDarkFont(true)
        if (isImmersiveBarEnabled()) {
            bar.transparentStatusBar()
        } else {
            bar.fitsSystemWindows(true).statusBarColor(android.R.color.white)
        }
        bar.init()
    }

    fun uiHandler(): Handler = mainHandler

    fun isViewInitialized(): Boolean = viewInitialized

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun hasSubscribers() = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
}
