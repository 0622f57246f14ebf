// Stand-in for the next-gen Google Mobile Ads SDK's hash helper (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): a running hash times
// the multiplier plus the value's hash (0 for null).
package ads.util

object HashCodes {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Any?): Int = hash * multiplier + (value?.hashCode() ?: 0)
}
