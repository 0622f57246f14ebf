// Stand-in for the next-gen Google Mobile Ads SDK's ad event value of an ad response (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): the JSON
// it was read from.
package ads_mobile_sdk

data class AdEventValue(val json: com.google.gson.JsonObject)
