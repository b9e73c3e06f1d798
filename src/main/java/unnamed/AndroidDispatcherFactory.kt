/*
 * Chooses the default Random by Android API level, which is read once through reflection so the
 * code also runs where the Android classes are missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.random.Random as RandomProvider
import kotlin.random.jdk8.PlatformThreadLocalRandom as PlatformRandomProvider

internal open class AndroidDispatcherFactory : AndroidExceptionHandler() {
    final override fun defaultPlatformRandom(): RandomProvider {
        val sdkInt = SdkVersion.sdkInt
        // For example, SDK_INT 33 selects ThreadRandomProvider, while 34 or an unknown level
        // (null) selects PlatformRandomProvider.
        return if (sdkInt != null && sdkInt < 34) {
            ThreadRandomProvider()
        } else {
            PlatformRandomProvider()
        }
    }

    private object SdkVersion {
        /**
         * Set once on first access: any Throwable, a non-Int value or a non-positive value gives
         * null.
         */
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            val value = field.get(null)
            if (value is Int && value > 0) value else null
        } catch (t: Throwable) {
            null
        }
    }
}
