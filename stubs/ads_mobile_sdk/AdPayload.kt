// Stand-in for the next-gen Google Mobile Ads SDK's ad of an ad response (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): the ad's JSON.
package ads_mobile_sdk

import com.google.gson.JsonObject

data class AdPayload(val adJson: JsonObject?)
