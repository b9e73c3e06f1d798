/*
 * Shows the wallet gold page: a user header that is either the stored nickname and avatar or a
 * login prompt, the money and point totals, an ad slot and several click targets. initView wires
 * the listeners, draws the header and requests point info, and the pointInfoData observer then
 * fills the totals. Both login paths end in a LoginSuccessEvent, whose handler redraws the header,
 * clears stored float package times, reloads cooldowns and reloads points. The @Subscribe handlers
 * run on the main thread, so they can touch views directly.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.databinding.FragmentWalletCurrentGoldBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.AppLogger
import unnamed.AppUtil
import unnamed.ChangeObserver
import unnamed.ClickDispatcher2
import unnamed.ClickHandler
import unnamed.ClickHandler2
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.NetworkUtils2
import unnamed.LoginStore
import unnamed.PointInfoCache
import unnamed.SpStore
import org.greenrobot.eventbus.Subscribe
import unnamed.SwitchClickListener
import unnamed.ViewClickListener
import unnamed.WalletGoldClickAction
import unnamed.WalletWithdrawClickAction

class WalletCurrentGoldFragment : BaseLazyFragment<SettingViewModel, FragmentWalletCurrentGoldBinding>() {

    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        if (LoginStore.isLogin()) {
            val bean = LoginStore.loginInfo
            // loginInfo can be null while isLogin is true; then only the click listener is cleared
            // and the previous text stays.
            if (bean != null) {
                mDataBinding.goldTextC.text = bean.nickname
                Glide.with(requireContext()).load(bean.headimgurl)
                    .placeholder(R.mipmap.default_headimg)
                    .into(mDataBinding.avatarImage)
            }
            AppLogger.log("用户信息----->$bean")
            // Removing the listener stops a logged-in header from still opening the login action.
            mDataBinding.goldLayoutC.setOnClickListener(null)
        } else {
            mDataBinding.avatarImage.setImageResource(R.mipmap.default_headimg)
            mDataBinding.goldTextC.text = "立即登录"
            mDataBinding.goldLayoutC.setOnClickListener(ClickHandler2(12, this))
        }
    }

    /**
     * Dismissed in onDestroy; nothing in this fragment assigns it.
     */
    var customDialog: CustomDialog? = null

    override fun initDataObserver() {
        mViewModel.loginResult.observe(this, ChangeObserver(OnLoginResult, 1))
        // The emitted bean is ignored; the text is read from PointInfoCache, so it shows whatever
        // the cache holds when this fires.
        mViewModel.pointInfoData.observe(this, ChangeObserver({ _: PointInfoBean ->
            mDataBinding.goldTextA.text = PointInfoCache.pointInfo.money
            // Appending an empty string turns the point value into text for the view.
            mDataBinding.goldTextB.text = PointInfoCache.pointInfo.point.toString() + ""
        }, 1))
    }

    override fun initView() {

        // Pads the ll_top bar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this).apply {
            titleBar(R.id.ll_top)
            statusBarDarkFont(true)
            init()
        }

        // Repeated taps within 2000 ms are throttled on this and the next two targets.
        NetworkUtils2.setThrottledClickListener(2000L, mDataBinding.llSupportMust, WalletGoldClickAction(this))

        NetworkUtils2.setThrottledClickListener(2000L, mDataBinding.tvWithdrawMust, WalletWithdrawClickAction(this))

        NetworkUtils2.setThrottledClickListener(2000L, mDataBinding.llKeifu) { DialogUtils.showContactServiceDialog(requireActivity()) }

        mDataBinding.goldLayoutF.setOnClickListener(ClickHandler(7, this))

        mDataBinding.goldLayoutA.setOnClickListener(SwitchClickListener(8, this))

        mDataBinding.goldLayoutD.setOnClickListener(ClickDispatcher2(this, 5))

        mDataBinding.goldLayoutE.setOnClickListener(ViewClickListener(7, this))

        // The header is drawn at once from LoginStore, while the totals arrive later through the
        // pointInfoData observer.
        refreshUserInfo()
        mViewModel.loadPointInfo()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(
        event: LoginSuccessEvent) {
        refreshUserInfo()

        // The keys must be deleted before loadFloatCooldowns runs, so the reload no longer finds
        // the old times.
        SpStore.apply {
            delete("float_package_last_receive_time_a")
            delete("float_package_last_receive_time_b")
            delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")

            delete("float_package_cool_down_time_a")
            delete("float_package_cool_down_time_b")
            delete("float_package_cool_down_time_c")
        }
        AppUtil.loadFloatCooldowns()
        mViewModel.loadPointInfo()
    }


    /**
     * Posts with -1, while the WeChat path posts 0; onLoginSuccessEvent does not read the value.
     */
    private object OnLoginResult : (Boolean) -> Unit {
        override fun invoke(loggedIn: Boolean) {
            if(loggedIn) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
            }
        }
    }


    override fun lazyLoadData() {
        // The cast throws if the host activity is not an AdBaseActivity.
        AdManager.showAd(
            requireActivity() as AdBaseActivity<*, *>,
            mDataBinding.goldFrameLayout,
            null,
            30
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog that is still showing, so it does not outlive the fragment.
        customDialog?.dismiss()
    }

    /**
     * 领取成功后，刷新钱包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ReceiveSuccessEvent) {
        mViewModel.loadPointInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        // An empty code sends no login request.
        if(event.code.isNotEmpty()){
            mViewModel.wechatLogin(event.code) {
                // This event triggers onLoginSuccessEvent, which also calls loadPointInfo, so
                // points are requested twice.
                EventBus.getDefault().post(LoginSuccessEvent(0))
                mViewModel.loadPointInfo()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_current_gold
    }

    override fun regEvent(): Boolean = true

}
