/*
 * Runs the launch screen and decides where the app goes next. initView starts a progress loop,
 * sets up AppPrefs with the channel code, starts the cached session and logs a launch event. Once
 * the policy is agreed, showSplashAd either polls for a network connection or posts the next step
 * after 500 ms. navigateAfterConfig hands logged-in users to DeferredTask. Everyone else goes
 * through navigateToNext, which runs a silent device login or opens MainActivity straight away.
 * onDestroy cancels the shared handler, dialog and timers set up along the way.
 */
package com.jallenia.videoduoduo.ui.splash

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySplashBinding
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.cszsvideo.everybody.R
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.AdListener
import unnamed.AppConfig
import unnamed.fetchAppConfig
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.ConfigHolder
import unnamed.DeferredTask
import unnamed.DialogHolder
import unnamed.DispatchRunnable
import unnamed.NetworkCheckTask
import unnamed.NetworkState
import unnamed.SpStore
import unnamed.showProgressLoop
import unnamed.splashLoginCoroutine
import unnamed.TimeTicker

class SplashActivity: BusinessBaseActivity<SplashViewModel,ActivitySplashBinding>(), AdListener {
    @JvmField
    var launchHandled = false
    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun initVar() {
    }

    override fun initView() {
        // lifecycleScope cancels this loop when the activity is destroyed.
        lifecycleScope.launch { showProgressLoop() }

        AppPrefs.init(
            application,
            AppConfig.aliasCode
        )

        // With no cached user, the safe call skips session init; onAgreed repeats the same call.
        AppPrefs.cachedUser?.enqueueSessionInit(
            application,
            AppPrefs.deviceOaidCache,
            this@SplashActivity
        )

        //umeng统计-启动页
        MobclickAgent.onEvent(this, "launch_splash",AppConfig.aliasCode)
    }

    override fun setChannel(channel: String) {
        // The stored channel keys every analytics event here and picks the "004" branch in
        // navigateToNext.
        AppConfig.aliasCode = channel
    }

    override fun initDataObserver() {
        // The observer is bound to this activity's lifecycle, so it fires for each posted config
        // only while the activity is active.
        mViewModel.appConfig.observe(this,  { appConfig ->
            MobclickAgent.onEvent(
                this@SplashActivity,
                "config_data",
                AppConfig.aliasCode
            )

            appConfig.advertising.let { advertising ->
                AppLogger.logWithLevel(Log.DEBUG, "appConfig.advertising = $advertising")

            }

            appConfig.idiomExtraRewardParams

            appConfig.idiomDailyLimit

            if (appConfig.nextInsertDelaySeconds > 0) {
                appConfig.nextInsertDelaySeconds.toLong()
            }

            if (appConfig.nextInfoDelaySeconds > 0) {
                appConfig.nextInfoDelaySeconds.toLong()
            }

            // TextUtils.isEmpty is true for both null and "", so either case falls back to "5.88".
            val newGiftMoney: String? = if (TextUtils.isEmpty(appConfig.newGiftMoney)) {
                "5.88"
            } else {
                appConfig.newGiftMoney
            }
        })
    }

    override fun fetchConfig() {
        AppUtils.config.registerListeners()
    }

    fun navigateAfterConfig() {
        // Logged-in users get DeferredTask posted to the UI thread; everyone else continues
        // through navigateToNext.
        if (AppUtils.config.isLoggedIn()) {
            runOnUiThread(DeferredTask(this, 1))
        } else {
            navigateToNext()
        }
    }

    fun navigateToNext() {
        // Both channel branches below share this lambda, so the bind check and the login run the
        // same way.
        val action = {
            // 未绑定手机号或微信
            if (!(SpStore.get("bind_mobile", 0) == 1 || SpStore.get("bind_wx", 0) == 1)) {
                val onLoginSuccess = SplashToMain(this)
                val onLoginFail = LoginFailAction(this)
                // A failed request calls onLoginFail directly. A response goes to
                // splashLoginCoroutine, which gets both callbacks.
                mViewModel.launch(
                    { execute { api.deviceLogin(deviceLoginFields()) } },
                    { splashLoginCoroutine(it, onLoginSuccess, onLoginFail) },
                    { onLoginFail() }
                )
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the splash screen from the back stack, and the call after it
                // swaps in a fade transition.
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        // 渠道004先请求再跳转
        if (AppConfig.aliasCode != "004") {
            action()
        } else {
            // Channel "004" runs action after fetchAppConfig whether it succeeds or fails, so
            // navigation always follows.
            mViewModel.launch(
                { fetchAppConfig() },
                {
                    action()
                },
                {
                    action()
                }
            )
        }
    }

    /**
     * Set only on the offline path of showSplashAd and cancelled in onDestroy.
     */
    var timer: Timer? = null

     override fun showAgreementDialog() {
        AgreementDialog(this, true).apply {
            // On agreement, the consent flag is saved first, then session init and TimeTicker run
            // before the splash ad is shown.
            this.onAgreed = {
                SpStore.put("isAgreePolicy", true)
                // 调用隐私合规后的操作
                AppPrefs.cachedUser?.enqueueSessionInit(
                    this@SplashActivity.application,
                    AppPrefs.deviceOaidCache,
                    this@SplashActivity
                )
                TimeTicker.getInstance().initialize(this@SplashActivity.application)
                showSplashAd()
            }
        }.show(supportFragmentManager, "agreement")
    }

    override fun showSplashAd() {
        val splashAdContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        val data = NetworkState()
        data.connected = NetworkUtils.isConnected()
        // Offline, NetworkCheckTask starts at once and repeats every 200 ms on the Timer's thread
        // while the dialog shows.
        if (!data.connected) {
            DialogHolder.show(this, "网络请求中")
            timer = Timer()
            val task = NetworkCheckTask(data, this)
            timer?.schedule(task, 0, 200)
        } else {
            uiHandler().postDelayed(DispatchRunnable(1, this), 500)
        }
    }


    override fun reportLaunchEvent() {
        // The event is sent with the application-wide context from AppContextHolder instead of
        // this activity.
        AppLogger.disable("xcy-umeng-launch_splash")
        // 直接记录日志
        MobclickAgent.onEvent(AppContextHolder.context, "launch_splash", AppConfig.aliasCode)
    }

    /**
     * Not calling super means a back press does nothing here.
     */
    override fun onBackPressed() {
        // 禁止物理返回键
    }

    override fun onDestroy() {
        // A null token clears every pending post, including the delayed DispatchRunnable.
        uiHandler().removeCallbacksAndMessages(null)
        val dialog = DialogHolder.dialog
        // The dialog is dismissed only if it is showing, but the reference in DialogHolder is
        // always cleared.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        DialogHolder.dialog = null
        binding.frameLayout.removeAllViews()
        timer?.cancel()
        // The cached user's own handler and both of its timers are stopped as well.
        AppPrefs.cachedUser?.let { prefs ->
            prefs.uiHandler().removeCallbacksAndMessages(null)
            prefs.initTimer?.cancel()
            prefs.timer?.cancel()
        }
        super.onDestroy()
    }

    /** The silent device login's fields: this device's ids. */
    private fun deviceLoginFields(): HashMap<String, Any?> {
        // A null ANDROID_ID becomes "", and that same value is sent as both deviceId and
        // androidId.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return hashMapOf("deviceId" to androidId, "oaid" to AppPrefs.deviceOaidCache, "androidId" to androidId)
    }

    companion object {
        const val defaultCode = 0
    }


}
