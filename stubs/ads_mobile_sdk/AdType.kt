// Stand-in for the next-gen Google Mobile Ads SDK's ad type of an ad response (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

enum class AdType {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN, UNKNOWN;

    companion object {
        /** The type named name; UNKNOWN for any other name. */
        @JvmStatic
        fun fromName(name: String): AdType = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
