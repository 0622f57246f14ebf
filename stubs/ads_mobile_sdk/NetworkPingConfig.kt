// Stand-in for the next-gen Google Mobile Ads SDK's network ping config of an ad response (obfuscated SDK internals, not served; called members only,
// written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

data class NetworkPingConfig(val pingStrategy: PingStrategy)
