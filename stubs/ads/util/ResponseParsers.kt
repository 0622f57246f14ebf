// Stand-in for the next-gen Google Mobile Ads SDK's ad-response part parsers (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): each part
// keeps the JSON it was read from.
package ads.util

import ads_mobile_sdk.AdPayload
import ads_mobile_sdk.OfflineAdConfig
import ads_mobile_sdk.RewardConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object ResponseParsers {
    @JvmStatic
    fun parseOfflineAdConfig(json: JsonObject): OfflineAdConfig = OfflineAdConfig(json)

    @JvmStatic
    fun parseAd(json: JsonObject): AdPayload = AdPayload(json)

    /** Null for JSON null. */
    @JvmStatic
    fun parseRewards(json: JsonElement): RewardConfig? = if (json.isJsonNull) null else RewardConfig(json)
}
