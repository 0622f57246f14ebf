// Stand-in for the next-gen Google Mobile Ads SDK's preload sort type of an ad response (obfuscated SDK internals, not served; called members only,
// written from the callers in ads/util/AdResponseUtils.kt): the response carries it as the entry's position; other values read as FIFO.
package ads_mobile_sdk

enum class PreloadSortType {
    FIFO;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PreloadSortType = entries.getOrElse(value) { FIFO }
    }
}
