// Stand-in for the next-gen Google Mobile Ads SDK's Open Measurement settings of an ad response (obfuscated SDK internals, not served; called members
// only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

data class OmidSettings(
    val mediaType: OmidMediaType,
    val sessionType: OmidSessionType,
    val javascriptSessionServiceEnabled: Boolean,
    val partnerName: String,
    val html: String,
)
