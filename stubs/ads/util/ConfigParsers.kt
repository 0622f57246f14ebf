// Stand-in for the next-gen Google Mobile Ads SDK's ad-response config parsers and error report (obfuscated SDK internals, not served; called members
// only, written from the callers in ads/util/AdResponseUtils.kt): each part keeps the JSON it was read from; a report collects messages about one failure.
package ads.util

import ads_mobile_sdk.AdEventValue
import ads_mobile_sdk.AdSizeConfig
import ads_mobile_sdk.SafeBrowsingConfig
import com.google.gson.JsonObject

object ConfigParsers {
    @JvmStatic
    fun parseAdSize(json: JsonObject): AdSizeConfig? = AdSizeConfig(json)

    @JvmStatic
    fun parseAdEventValue(json: JsonObject): AdEventValue = AdEventValue(json)

    @JvmStatic
    fun parseSafeBrowsing(json: JsonObject): SafeBrowsingConfig = SafeBrowsingConfig(json)

    @JvmStatic
    fun errorReport(error: Throwable, cause: Throwable?): ErrorReport = ErrorReport(error, cause)

    class ErrorReport(@JvmField val error: Throwable, @JvmField val cause: Throwable?) {
        @JvmField
        val messages: MutableList<String> = ArrayList()
    }
}
