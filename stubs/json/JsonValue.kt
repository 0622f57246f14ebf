// Stand-in for the next-gen Google Mobile Ads SDK's JSON element types (a relocated Gson inside the SDK, not served): a JSON
// value read through Gson's JsonElement; objects are JsonObjectBuilder, JSON null is JsonNullValue.
package json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull

open class JsonValue(@JvmField val element: JsonElement) {
  fun getAsString(): String = element.asString

  fun getAsBoolean(): Boolean = element.asBoolean

  fun getAsInt(): Int = element.asInt

  fun getAsLong(): Long = element.asLong

  /** The value as an object; IllegalStateException when it is not one. */
  fun getAsJsonObject(): JsonObjectBuilder = JsonObjectBuilder(element.asJsonObject)

  /** The value as an array; IllegalStateException when it is not one. */
  fun getAsJsonArray(): JsonArrayValue = JsonArrayValue(element.asJsonArray)

  override fun toString(): String = element.toString()

  companion object {
    /** The value of a Gson element, as the matching type. */
    @JvmStatic
    fun of(element: JsonElement?): JsonValue = when {
      element == null || element.isJsonNull -> JsonNullValue
      element.isJsonObject -> JsonObjectBuilder(element.asJsonObject)
      element.isJsonArray -> JsonArrayValue(element.asJsonArray)
      else -> JsonValue(element)
    }
  }
}

/** JSON null. */
object JsonNullValue : JsonValue(JsonNull.INSTANCE)

/** A JSON array; elements are its values in order. */
class JsonArrayValue(array: JsonArray) : JsonValue(array) {
  @JvmField val elements: List<JsonValue> = array.map { of(it) }
}
