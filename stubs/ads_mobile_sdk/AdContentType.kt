// Stand-in for the next-gen Google Mobile Ads SDK's ad content type (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

enum class AdContentType { NATIVE }
