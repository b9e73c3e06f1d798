/*
 * Builds the AdConfig that the ad SDK is initialised with. It combines fixed placement IDs and
 * limits with app identity from AppConfig and per-user flags from AppPrefs and MMKV. getAdConfig
 * builds one config per ad format (splash, reward video, interstitial, feed and full-screen) and
 * marks a TickTimeUtil part before each. It then wraps them with this provider's own getChannel,
 * getVersion and isDebug results. The MMKV keys it reads, isCompliant and compliantAdInit, are the
 * ones getAppConfig writes, so their values depend on whether that request has finished.
 */
package unnamed

import android.content.Context
import android.os.Build

import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.videoduoduo.ui.splash.FrontActivity
import com.jallenia.videoduoduo.ui.splash.SplashActivity
import com.cszsvideo.everybody.R

/**
 * 广告配置Provider实现类
 * 负责提供广告SDK初始化所需的配置和状态
 */
class AdConfigProviderImpl : AdConfigProvider {

    // 应用ID，从AppConfig获取
    override fun getAppKey(): String? = AppConfig.appId

    // 渠道号，从AppConfig获取
    override fun getChannel(): String? = AppConfig.aliasCode

    // 版本号，从AppConfig获取
    override fun getVersion(): String? = AppConfig.versionName

    // 用户是否同意隐私政策
    override fun isDebug(): Boolean {
            // Returns the stored isAgreePolicy flag, defaulting to false; the cast throws
            // ClassCastException if the stored value is not a Boolean.
            return SpStore.get("isAgreePolicy", false) as Boolean
        }

    override fun onAppReady() {

    }

    // 提供完整的广告配置
    override fun getAdConfig(context: Context): AdConfig {
        TickTimeUtil.getInstance().startPart()
        // app_name is the app's own string.
        val appName = context.getString(R.string.app_name)
        // getUserId reads AppPrefs.userId each time the SDK calls it, so it gets the current value
        // rather than one captured when the config was built.
        val cfgInject = object : AdCfgInject {
            override fun getUserId(ctx: Context): String {
                return AppPrefs.userId
            }
        }
        TickTimeUtil.getInstance().startSplashPart()
        // timeoutMills is 5 * 1000 = 5000 ms.
        val splashAdConfig = SplashAdConfig(
            codeId = "102874945",
            dayShowMax = Int.MAX_VALUE,
            codeShowMax = 0,
            onlyShowOnce = 1,
            indexClass = FrontActivity::class.java,
            splashClass =SplashActivity::class.java,
            timeoutMills = 5 * 1000L
        )
        TickTimeUtil.getInstance().startRewardVideoPart()
        val rewardVideoAdConfig = RewardVideoAdConfig(
            codeId = "102874399",
            onlyShowOnce = 1,
            codeShowMax = 0
        )
        TickTimeUtil.getInstance().startInterstitialPart()
        val interstitialAdConfig = InterstitialAdConfig(
            codeId = "102874397",
            onlyShowOnce = 1,
            codeShowMax = 0
        )
        TickTimeUtil.getInstance().startFeedPart()
        val feedAdConfig = FeedAdConfig(
            codeId = "102874398",
            dayShowMax = Int.MAX_VALUE,
            codeShowMax = 0
        )
        TickTimeUtil.getInstance().startFullPart()
        val fullAdConfig = FullAdConfig(
            codeId = "102874399",
            dayShowMax = 1,
            codeShowMax = 0
        )
        // A null channel or version becomes an empty string. isCompliant is true only when MMKV
        // holds "1" and defaults to "0", so it is false before getAppConfig saves a value.
        // compliantAdInit defaults to "1", so it is true until a different value is stored.
        return AdConfig(
            tanxAppId = "5541615",
            appName = appName,
            channel = getChannel() ?: "",
            version = getVersion() ?: "",
            zid = "100001",
            isDebug = isDebug(),
            cfgInject = cfgInject,
            cfgInjectVersionStr = "36",
            sdkType = 1,
            splashAdConfig = splashAdConfig,
            rewardVideoAdConfig = rewardVideoAdConfig,
            interstitialAdConfig = interstitialAdConfig,
            feedAdConfig = feedAdConfig,
            fullAdConfig = fullAdConfig,
            isBlack = AppPrefs.isBlack(),
            isCompliant = MMKVUtil.get("isCompliant", "0") as String == "1",
            compliantAdInit = MMKVUtil.get("compliantAdInit", "1") as String == "1",
            appOaid = AppPrefs.getAppOaid(),
            model = "${Build.MODEL}",
            deviceOaid = AppPrefs.getDeviceOaid().toString()
        )
    }

    override fun onAppStart() {

    }

    override fun onExit() {

    }

    /**
     * This is the inverse of the same AppPrefs.isBlack() value that is passed as isBlack in
     * getAdConfig.
     */
    override fun isAdEnabled(): Boolean = !AppPrefs.isBlack()
}
