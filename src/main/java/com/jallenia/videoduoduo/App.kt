/*
 * Application class that starts process-wide services in onCreate, acts as the app-wide
 * ViewModelStoreOwner, and answers config and ad queries. onCreate runs in a fixed order: context
 * holders and the lifecycle observer first, then storage and toasts, then version, channel and
 * device info. It next records the first start, registers the shared time receiver and resets the
 * daily withdraw count. Finally it registers this App as the config object, initializes the SDK
 * and publishes instance. The ready flag is set only by markReady and read by isLoggedIn. Ad and
 * channel queries are forwarded to appHelper, and the memory callbacks free Glide's cache.
 */
package com.jallenia.videoduoduo

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.jallenia.ad.config.AdConfig
import com.jallenia.videoduoduo.config.ProcessLifecycleObserver
import com.jallenia.videoduoduo.receiver.TimeChangeBroadcastReceiver
import com.didichuxing.doraemonkit.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.vasdolly.helper.ChannelReaderUtil

import java.util.Calendar

import unnamed.ActivityCallbacks
import unnamed.AdConfigHolder
import unnamed.AdConfigProvider
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AdConfigProviderImpl
import unnamed.AppLifecycleObserver
import unnamed.AppLogger
import unnamed.AppPrefs
import unnamed.AppUtils
import unnamed.MessageBuilder
import unnamed.NetworkUtils2
import unnamed.SpStore
import unnamed.TimeChangeHub
import unnamed.TimeTicker
import unnamed.ToastHelper

class App : Application(), ViewModelStoreOwner, ActivityCallbacks, AdConfigProvider {
    override fun isNetworkAvailable(): Boolean {
        return AppPrefs.isBlack()
    }

    override fun isVisibleToUser(): Boolean {
        // The result depends on the channel code set in onCreate: "003" and "005" give false,
        // "004" follows AppUtils.enabled, and any other code, including the default "001", gives
        // true.
        return when (AppConfig.aliasCode) {
            "003" -> {
                false
            }

            "004" -> {
                AppUtils.enabled
            }

            "005" -> {
                false
            }

            else -> {
                true
            }
        }
    }

    override fun isLoggedIn(): Boolean {
        // Stays false until markReady is called, and nothing in this class sets it back.
        return ready;
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // Application startup on pre-Lollipop devices.
        MultiDex.install(this)
    }

    override fun isFirstLaunch(): Boolean {
        // onCreate sets AppUtils.config to this App, so after that point the call reads back this
        // class's own ready flag.
        if (!AppUtils.config.isLoggedIn()) {
            return false
        }
        return true
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration

        // Pins text to scale 1.0 so the system font-size setting never resizes app text.
        // updateConfiguration runs only when the scale differs, not on every getResources call.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res

    }

    /**
     * Lateinit, so reading viewModelStore before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    companion object {
        /**
         * appContext is assigned at the start of onCreate, but instance only at its end, so code
         * running during onCreate must not read instance.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
        lateinit var instance: Application
    }

    private var ready: Boolean = false

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        mAppViewModelStore = ViewModelStore()
        // The ticker is fetched first so the same instance can be passed to AppLifecycleObserver
        // below.
        val ticker = TimeTicker.getInstance()
        AppContextHolder.init(this)
        Utils.init(this)

        val observer = ProcessLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        observer.setForegroundListener(AppLifecycleObserver(ticker))

        MMKV.initialize(this, MMKVLogLevel.LevelError)
        ToastHelper.init(this)


        // If the package lookup fails, versionName falls back to an empty string.
        AppConfig.versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }

        // A null or empty channel read from the APK becomes "001". For example, a build with no
        // channel written into it takes the else branch in isVisibleToUser.
        AppConfig.aliasCode = ChannelReaderUtil.getChannel(this)?.takeIf { it.isNotEmpty() } ?: "001"

        try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
        }

        AppConfig.deviceInfo = AppConfig.buildDeviceInfo()
        AppLogger.log(
            AppConfig.TAG,
            "${MessageBuilder.buildPrefix(AppConfig.deviceInfo)}  ${MessageBuilder.buildSuffix(AppConfig.deviceInfo)}"
        )

        // A lastElapsed of 0 is treated as never started, so only that first case stores the
        // current wall-clock time and sets the has_start flag.
        if (NetworkUtils2.lastElapsed == 0L) {
            NetworkUtils2.lastElapsed = System.currentTimeMillis()
            SpStore.put("has_start", true)
        }

        // Listen for date and time changes with a single shared receiver
        val filter = IntentFilter()
        // TIME_TICK is delivered only to receivers registered at runtime, which is why this filter
        // is registered here rather than in a manifest.
        filter.addAction("android.intent.action.DATE_CHANGED")
        filter.addAction("android.intent.action.TIME_TICK")
        filter.addAction("android.intent.action.TIME_SET")
        // The receiver instance in TimeChangeHub is reused if it already exists, so the hub always
        // refers to the object that was registered.
        if (TimeChangeHub.receiver == null) {
            TimeChangeHub.receiver = TimeChangeBroadcastReceiver()
        }
        registerReceiver(TimeChangeHub.receiver, filter)

        val lastSavedTimestamp =
            SpStore.get("WITHDRAW_DAY", 0L) as Long
        val currentCal = Calendar.getInstance()
        // clear() zeroes the milliseconds, so this is exact midnight of the current local day. If
        // WITHDRAW_DAY holds the default 0 or an earlier day's midnight, the epoch values differ
        // and the count is deleted. The count survives only when the stored value equals today's
        // midnight.
        val todayMidnight = Calendar.getInstance().apply {
            clear()
            set(
                currentCal[Calendar.YEAR],
                currentCal[Calendar.MONTH],
                currentCal[Calendar.DAY_OF_MONTH],
                0,
                0,
                0
            )
        }
        if (lastSavedTimestamp != todayMidnight.time.time) {
            SpStore.delete("WITHDRAW_DAY_COUNT")
        }



        // From here on, both AppUtils and AdConfigHolder call back into this App, so isFirstLaunch
        // and the provider methods go through it.
        AppUtils.config = this
        ToastHelper.init(this)
        MMKV.initialize(this, MMKVLogLevel.LevelError)
        AdConfigHolder.config = this
        AppPrefs.certFileName = "com.cszsvideo.everybody.cert.pem"
        AppPrefs.init()
        // The native library is loaded before DPSdk.init, with the SDK's settings file named by
        // its asset name and debug mode off.
        System.loadLibrary("msaoaidsec")
        DPSdk.init(
            this, "SDK_Setting_5541615.json", DPSdkConfig.Builder()
                .debug(false)
                .build()
        )


        // instance is assigned last, so it becomes non-null only after every step above has
        // finished.
        instance = this

    }


    /**
     * On low memory, Glide's in-memory cache is dropped entirely.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        AppLogger.logWithLevel(Log.DEBUG,"onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppLogger.logWithLevel(Log.DEBUG,"onTrimMemory")
        // When the UI is hidden, Glide's memory cache is cleared fully. For every level, the level
        // is also passed to Glide so it can shrink its caches to match.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    /**
     * This is the only place that sets ready, which is read by isLoggedIn.
     */
    override fun markReady() {
        ready = true
    }

    /**
     * The callbacks from here down to onRefresh are empty and do nothing for the Application.
     */
    override fun initView() {

    }

    override fun registerListeners() {
    }

    override fun loadData() {
    }

    override fun unregisterListeners() {
    }

    override fun showEmptyState() {
    }

    override fun dismissLoading() {
    }

    override fun onRefresh() {
    }

    /**
     * This and each provider method below forward directly to appHelper.
     */
    override fun getChannel(): String? {
        return appHelper.getChannel()
    }

    override fun getAppKey(): String? {
        return appHelper.getAppKey()
    }

    override fun getVersion(): String? {
        return appHelper.getVersion()
    }

    override fun onAppStart() {
        appHelper.onAppStart()
    }

    override fun onAppReady() {
        appHelper.onAppReady()
    }

    override fun onExit() {
        appHelper.onExit()
    }

    override fun isDebug(): Boolean = appHelper.isDebug()

    override fun isAdEnabled(): Boolean {
        return appHelper.isAdEnabled()
    }

    override fun getAdConfig(context: Context): AdConfig {
        return appHelper.getAdConfig(context)
    }

    /**
     * Property initializers run when the object is constructed, so appHelper exists before any
     * callback or onCreate can reach the delegating methods.
     */
    private val appHelper = AdConfigProviderImpl()
}
