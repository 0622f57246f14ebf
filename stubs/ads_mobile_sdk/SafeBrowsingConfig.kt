// Stand-in for the next-gen Google Mobile Ads SDK's safe browsing config of an ad response (obfuscated SDK internals, not served; called members only,
// written from the callers in ads/util/AdResponseUtils.kt): the JSON it was read from, empty when the response has none.
package ads_mobile_sdk

import com.google.gson.JsonObject

data class SafeBrowsingConfig(val json: JsonObject = JsonObject())
