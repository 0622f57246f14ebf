/*
 * Carries the fields of a config loading request. Gson serializes each field under the JSON key
 * given in its @SerializedName, and adUnitId and versionCode may be null.
 */
package solviro

import com.google.gson.annotations.SerializedName

internal data class ConfigLoaderRequest(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("ad_unit_id")
    val adUnitId: String?,
    @SerializedName("is_init")
    val isCalledFromInit: Boolean,
    @SerializedName("pn")
    val packageName: String,
    @SerializedName("version")
    val versionCode: Int?,
    @SerializedName("js")
    val afmaVersion: String,
    @SerializedName("experiment_ids")
    val experimentIds: String,
)
