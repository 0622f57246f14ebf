// Stand-in for the next-gen Google Mobile Ads SDK's network ping retry strategy (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

data class PingStrategy(
    val maxAttempts: Int,
    val initialBackoffMs: Int,
    val bufferAfterMaxAttempts: Boolean,
    val backoffMultiplier: Double,
)
