/*
 * Decides, when run, whether to start third-party SDK initialisation through the owning
 * InitHelperRunner or to tell the listener it was skipped. The choice rests on the debug flag of
 * the shared AdConfigHolder.config, which must be set before run, and on the blacklist and
 * attribution flags read from AppPrefs. The constructor only captures the runner, application, key
 * text and listener that run passes on.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.ad.util.MMKVUtil;

public final class AdInitRunnable implements Runnable {
    public final InitHelperRunner owner;
    public final Application app;
    public final String accessPem;
    public final AdListener adListener;

    public AdInitRunnable(InitHelperRunner owner, Application app, AdListener adListener, String accessPem) {
        this.owner = owner;
        this.app = app;
        this.accessPem = accessPem;
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        AdConfigProvider adConfigProvider;
        InitHelperRunner initHelperRunner = owner;
        Application application = app;
        String pem = accessPem;
        AdListener adListener = this.adListener;
        Intrinsics.checkNotNullParameter(initHelperRunner, "this$0");
        Intrinsics.checkNotNullParameter(application, "$app");
        Intrinsics.checkNotNullParameter(pem, "$accessPem");
        Intrinsics.checkNotNullParameter(adListener, "$adListener");
        adConfigProvider = AdConfigHolder.config;
        // A null config makes Kotlin's uninitialised-property exception throw here; the following
        // throw null is never reached.
        if (adConfigProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        boolean isDebug = adConfigProvider.isDebug();
        MMKVUtil.INSTANCE.get("isCompliant", "0");
        boolean isAscribeUser = AppPrefs.isAscribeUser();
        // For blacklisted users the attribution flag changes only the log text: in both branches a
        // debug config initialises the SDKs and otherwise the listener gets onInitSkipped.
        if (AppPrefs.isBlack()) {
            if (isAscribeUser) {
                AppLogger.log("AdHelperTag", "黑名单-归因");
                if (isDebug) {
                    AppLogger.log("AdHelperTag", "isAgree:true");
                    initHelperRunner.initThirdSdks(application, pem, adListener);
                    return;
                } else {
                    AppLogger.log("AdHelperTag", "isAgree:false");
                    adListener.onInitSkipped();
                    return;
                }
            }
            AppLogger.log("AdHelperTag", "黑名单-非归因，showYinSi");
            if (isDebug) {
                AppLogger.log("AdHelperTag", "isAgree:true");
                initHelperRunner.initThirdSdks(application, pem, adListener);
                return;
            } else {
                AppLogger.log("AdHelperTag", "isAgree:false");
                adListener.onInitSkipped();
                return;
            }
        }
        // Not blacklisted and attributed: initialise at once, whatever the debug flag says.
        if (isAscribeUser) {
            AppLogger.log("AdHelperTag", "非黑名单-归因，直接初始化");
            initHelperRunner.initThirdSdks(application, pem, adListener);
            return;
        }
        AppLogger.log("AdHelperTag", "非黑名单-非归因，等待第二个接口返回后才能进入主页");
        // Not blacklisted and not attributed: with a debug config the runner cached in
        // AppPrefs.cachedUser is used instead of the owner, with AppPrefs.deviceOaidCache in place
        // of accessPem; if nothing is cached, run returns without calling the listener at all.
        if (isDebug) {
            InitHelperRunner cachedRunner = AppPrefs.cachedUser;
            if (cachedRunner != null) {
                cachedRunner.initThirdSdks(application, AppPrefs.deviceOaidCache, adListener);
                return;
            }
            return;
        }
        // A non-debug config in this last branch reports a skip.
        adListener.onInitSkipped();
    }
}
