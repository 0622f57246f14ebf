// Stand-in for the next-gen Google Mobile Ads SDK's offline ad config of an ad response (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): the JSON
// it was read from.
package ads_mobile_sdk

data class OfflineAdConfig(val json: com.google.gson.JsonObject)
