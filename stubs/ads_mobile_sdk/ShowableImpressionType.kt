// Stand-in for the next-gen Google Mobile Ads SDK's ShowableImpressionType of an ad response (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): the
// response carries it as the entry's position; other values read as FORMAT_DEFAULT.
package ads_mobile_sdk

enum class ShowableImpressionType {
    FORMAT_DEFAULT, THIRD_PARTY_SDK_CALLBACK;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ShowableImpressionType = entries.getOrElse(value) { FORMAT_DEFAULT }
    }
}
