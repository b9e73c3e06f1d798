/*
 * Supplies an AdConfig for a Context, nullable channel, version and app key strings, debug and
 * ad-enabled flags, plus app lifecycle hooks.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

interface AdConfigProvider {
    fun getAdConfig(context: Context): AdConfig
    fun getChannel(): String?
    fun getVersion(): String?
    fun getAppKey(): String?
    fun onAppStart()
    fun isDebug(): Boolean

    fun onAppReady()

    fun onExit()

    fun isAdEnabled(): Boolean
}
