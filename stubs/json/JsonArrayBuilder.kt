// Stand-in for the next-gen Google Mobile Ads SDK's JSON array builder (SDK internals under this package, not served): builds a
// JSON array through Gson's JsonArray; toString() is its JSON text.
package json

import com.google.gson.JsonArray

class JsonArrayBuilder {
  @JvmField val json = JsonArray()

  fun add(element: JsonObjectBuilder) {
    json.add(element.json)
  }

  override fun toString(): String = json.toString()
}
