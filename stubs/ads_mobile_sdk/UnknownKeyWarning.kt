// Stand-in for the next-gen Google Mobile Ads SDK's warning about an ad response key it does not know (obfuscated SDK internals, not served; called
// members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

data class UnknownKeyWarning(val key: String) {
    override fun toString(): String = "Unknown ad response key: $key"
}
