// Stand-in for the next-gen Google Mobile Ads SDK's JSON object builder (SDK internals under this package, not served): builds a
// JSON object through Gson's JsonObject; toString() is its JSON text.
package json

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

@JsonAdapter(JsonObjectBuilder.Adapter::class)
class JsonObjectBuilder @JvmOverloads constructor(@JvmField val json: JsonObject = JsonObject()) : JsonValue(json) {

  /** The object's members by name, in order. */
  val members: Map<String, JsonValue>
    get() = json.entrySet().associateTo(LinkedHashMap()) { it.key to of(it.value) }

  /** Member key; JsonNullValue when there is none. */
  fun getMember(key: String): JsonValue = of(json.get(key))

  fun putString(key: String, value: String?) {
    json.addProperty(key, value)
  }

  fun putNumber(key: String, value: Number?) {
    json.addProperty(key, value)
  }

  override fun toString(): String = json.toString()

  /** Reads and writes the object as JSON (a non-object reads as null). */
  class Adapter : TypeAdapter<JsonObjectBuilder>() {
    override fun write(out: JsonWriter, value: JsonObjectBuilder?) {
      if (value == null) out.nullValue() else Gson().toJson(value.json, out)
    }

    override fun read(reader: JsonReader): JsonObjectBuilder? {
      val element = JsonParser.parseReader(reader)
      return if (element.isJsonObject) JsonObjectBuilder(element.asJsonObject) else null
    }
  }
}
