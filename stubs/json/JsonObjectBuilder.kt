// Stand-in for the next-gen Google Mobile Ads SDK's JSON object builder (SDK internals under this package, not served): builds a
// JSON object through Gson's JsonObject; toString() is its JSON text.
package json

import com.google.gson.JsonObject

class JsonObjectBuilder {
  @JvmField val json = JsonObject()

  fun putString(key: String, value: String?) {
    json.addProperty(key, value)
  }

  fun putNumber(key: String, value: Number?) {
    json.addProperty(key, value)
  }

  override fun toString(): String = json.toString()
}
