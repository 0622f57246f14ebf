// Stand-in for the next-gen Google Mobile Ads SDK's Open Measurement session type (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

enum class OmidSessionType { NONE, JAVASCRIPT }
