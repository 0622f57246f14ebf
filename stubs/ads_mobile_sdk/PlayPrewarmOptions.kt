// Stand-in for the next-gen Google Mobile Ads SDK's Play prewarm options of an ad response (obfuscated SDK internals, not served; called members only,
// written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

data class PlayPrewarmOptions(
    val enablePrewarming: Boolean,
    val prefetchUrl: String,
    val skipOfflineNotificationFlow: Boolean,
)
