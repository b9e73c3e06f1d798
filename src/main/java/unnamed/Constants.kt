package unnamed

/** Agreement page addresses opened in WebViewActivity (same pages as the login screens' links). */
object Constants {
    val PRIVACY_URL: String get() = "http://agreement.example/policy?appId=96&aliasCode=${AppConfig.aliasCode}"

    val USER_URL: String get() = "http://agreement.example/service?appId=96&aliasCode=${AppConfig.aliasCode}"
}
