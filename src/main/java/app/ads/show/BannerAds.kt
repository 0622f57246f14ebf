package app.ads.show

/**
 * failureCallback gets the outcome of the Yandex banner load: true when it loaded, false when it
 * failed.
 */
object BannerAds {
    @JvmStatic
    var failureCallback: ((Boolean) -> Unit)? = null
}
