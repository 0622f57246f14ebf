/*
 * Holds one ad's settings as a plain value read through Gson, each property bound to the JSON key
 * in its SerializedName. It carries the ad unit id and source name, tracking URL lists for clicks,
 * impressions, manual tracking, fills and video start, reward and completion, two flags, a Gson
 * JsonObject of request parameters and a nullable list of reward Bundles. equals, hashCode and
 * toString each walk all thirteen properties in declaration order, so two instances match only
 * when every field matches. rewardsBundles is the only var, so reassigning it changes both
 * equality and hash.
 */
package app.ads.config

import android.os.Bundle
import com.google.gson.JsonObject as JsonObjectBuilder
import com.google.gson.annotations.SerializedName

class ParentAdConfig(
        @SerializedName("initial_ad_unit_id") val innerAdUnitId: String,
        @SerializedName("ad_source_name") val adSourceName: String,
        @SerializedName("click_urls") val clickUrls: List<String>,
        @SerializedName("imp_urls") val impressionUrls: List<String>,
        @SerializedName("manual_tracking_urls") val manualTrackingUrls: List<String>,
        @SerializedName("fill_urls") val fillUrls: List<String>,
        @SerializedName("video_start_urls") val videoStartUrls: List<String>,
        @SerializedName("video_reward_urls") val videoRewardsUrls: List<String>,
        @SerializedName("video_complete_urls") val videoCompleteUrls: List<String>,
        @SerializedName("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
        @SerializedName("recursive_request_parameters") val recursiveRequestParameters: JsonObjectBuilder,
        @SerializedName("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
        @SerializedName("rewards") var rewardsBundles: List<Bundle>?) {

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference. The list comparisons use List.equals, so order and length matter, and
     * the JsonObject is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParentAdConfig) {
            return false
        }
        if (innerAdUnitId != other.innerAdUnitId) return false
        if (adSourceName != other.adSourceName) return false
        if (clickUrls != other.clickUrls) return false
        if (impressionUrls != other.impressionUrls) return false
        if (manualTrackingUrls != other.manualTrackingUrls) return false
        if (fillUrls != other.fillUrls) return false
        if (videoStartUrls != other.videoStartUrls) return false
        if (videoRewardsUrls != other.videoRewardsUrls) return false
        if (videoCompleteUrls != other.videoCompleteUrls) return false
        if (isClosableAreaDisabled != other.isClosableAreaDisabled) return false
        if (recursiveRequestParameters != other.recursiveRequestParameters) return false
        if (isAnalyticsLoggingEnabled != other.isAnalyticsLoggingEnabled) return false
        // Bundle does not override equals, so two reward lists match only when they hold the same
        // Bundle objects in the same order, or are both null.
        return rewardsBundles == other.rewardsBundles
    }

    /**
     * Uses the 31-multiplier chain over exactly the fields equals compares, so equal configs
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = innerAdUnitId.hashCode()
        result = 31 * result + adSourceName.hashCode()
        result = 31 * result + clickUrls.hashCode()
        result = 31 * result + impressionUrls.hashCode()
        result = 31 * result + manualTrackingUrls.hashCode()
        result = 31 * result + fillUrls.hashCode()
        result = 31 * result + videoStartUrls.hashCode()
        result = 31 * result + videoRewardsUrls.hashCode()
        result = 31 * result + videoCompleteUrls.hashCode()
        // Booleans add 1 for true and 0 for false; for example, the flags true and false feed in 1
        // and 0.
        result = 31 * result + (if (isClosableAreaDisabled) 1 else 0)
        result = 31 * result + recursiveRequestParameters.hashCode()
        result = 31 * result + (if (isAnalyticsLoggingEnabled) 1 else 0)
        // A null reward list adds 0, while an empty list adds 1, the hash of any empty List.
        result = 31 * result + (rewardsBundles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParentAdConfig(innerAdUnitId=" + innerAdUnitId +
                ", adSourceName=" + adSourceName +
                ", clickUrls=" + clickUrls +
                ", impressionUrls=" + impressionUrls +
                ", manualTrackingUrls=" + manualTrackingUrls +
                ", fillUrls=" + fillUrls +
                ", videoStartUrls=" + videoStartUrls +
                ", videoRewardsUrls=" + videoRewardsUrls +
                ", videoCompleteUrls=" + videoCompleteUrls +
                ", isClosableAreaDisabled=" + isClosableAreaDisabled +
                ", recursiveRequestParameters=" + recursiveRequestParameters +
                ", isAnalyticsLoggingEnabled=" + isAnalyticsLoggingEnabled +
                ", rewardsBundles=" + rewardsBundles + ")"
    }
}
