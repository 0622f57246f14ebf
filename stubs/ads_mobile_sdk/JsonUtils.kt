// Stand-in for the next-gen Google Mobile Ads SDK's JSON helpers (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): typed reads of a
// JSON object's members, falling back to the given default when the member is absent, JSON null or of another type.
package ads_mobile_sdk

import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object JsonUtils {
    private fun primitive(json: JsonObject, key: String) =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    @JvmStatic
    fun getInt(json: JsonObject, key: String, default: Int): Int =
        primitive(json, key)?.takeIf { it.isNumber }?.asInt ?: default

    @JvmStatic
    fun getBoolean(json: JsonObject, key: String, default: Boolean): Boolean =
        primitive(json, key)?.takeIf { it.isBoolean }?.asBoolean ?: default

    @JvmStatic
    fun getString(json: JsonObject, key: String, default: String): String =
        primitive(json, key)?.takeIf { it.isString }?.asString ?: default

    @JvmStatic
    @JvmOverloads
    fun getDouble(json: JsonObject, key: String, default: Double = 0.0): Double =
        primitive(json, key)?.takeIf { it.isNumber }?.asDouble ?: default

    @JvmStatic
    fun getJsonArray(json: JsonObject, key: String): JsonArray? =
        json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray

    @JvmStatic
    fun asJsonObjectOrNull(element: JsonElement?): JsonObject? =
        element?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * The object as a Bundle: strings, booleans and numbers (as Long when whole, else Double) by key, objects as nested
     * Bundles, arrays of strings as String arrays; other members are left out.
     */
    @JvmStatic
    fun toBundle(json: JsonObject): Bundle {
        val bundle = Bundle()
        for ((key, value) in json.entrySet()) {
            when {
                value.isJsonObject -> bundle.putBundle(key, toBundle(value.asJsonObject))
                value.isJsonArray -> {
                    val items = value.asJsonArray
                    if (items.all { it.isJsonPrimitive && it.asJsonPrimitive.isString }) {
                        bundle.putStringArray(key, items.map { it.asString }.toTypedArray())
                    }
                }
                value.isJsonPrimitive -> {
                    val primitive = value.asJsonPrimitive
                    when {
                        primitive.isBoolean -> bundle.putBoolean(key, primitive.asBoolean)
                        primitive.isString -> bundle.putString(key, primitive.asString)
                        primitive.isNumber -> {
                            val number = primitive.asDouble
                            if (number == Math.rint(number) && !number.isInfinite()) {
                                bundle.putLong(key, primitive.asLong)
                            } else {
                                bundle.putDouble(key, number)
                            }
                        }
                    }
                }
            }
        }
        return bundle
    }
}
