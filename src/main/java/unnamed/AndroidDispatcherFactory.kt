package unnamed

internal open class AndroidDispatcherFactory : AndroidExceptionHandler() {
    final override fun createDispatcher(): RandomProvider {
        val sdkInt = SdkVersion.sdkInt
        // A null SDK level, which covers failed lookup, means PlatformRandomProvider is used.
        return if (sdkInt != null && sdkInt < 34) {
            ThreadRandomProvider()
        } else {
            PlatformRandomProvider()
        }
    }

    private object SdkVersion {
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            val value = field.get(null)
            // Non-Int or non-positive values count as unknown, like a failed lookup.
            if (value is Int && value > 0) value else null
        } catch (t: Throwable) {
            null
        }
    }
}
