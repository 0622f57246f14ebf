/*
 * Holds response-wide settings read through Gson by the SerializedName keys: no-fill tracking
 * URLs, a refresh interval in seconds, a query id and a JsonObject of extras, with value equality
 * over all four fields.
 */
package app.ads.config

import com.google.gson.JsonObject as JsonObjectBuilder
import com.google.gson.annotations.SerializedName

class ParentCommonConfig(
        @SerializedName("nofill_urls") val noFillUrls: List<String>,
        @SerializedName("refresh_interval") val refreshIntervalInSeconds: Long,
        @SerializedName("gws_query_id") val gwsQueryId: String,
        @SerializedName("response_info_extras") val responseInfoExtras: JsonObjectBuilder) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentCommonConfig) return false
        if (noFillUrls != other.noFillUrls) return false
        if (refreshIntervalInSeconds != other.refreshIntervalInSeconds) return false
        if (gwsQueryId != other.gwsQueryId) return false
        return responseInfoExtras == other.responseInfoExtras
    }

    /**
     * Expands to the usual chain result = 31 * result + next. The Long adds Long.hashCode, so a
     * refresh interval of 30 adds 30.
     */
    override fun hashCode(): Int = ((noFillUrls.hashCode() * 31 + refreshIntervalInSeconds.hashCode()) * 31 + gwsQueryId.hashCode()) * 31 + responseInfoExtras.hashCode()

    override fun toString(): String = "ParentCommonConfig(noFillUrls=$noFillUrls, refreshIntervalInSeconds=$refreshIntervalInSeconds, gwsQueryId=$gwsQueryId, responseInfoExtras=$responseInfoExtras)"
}
