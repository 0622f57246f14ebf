// Stands for Moshi's JsonWriter under its obfuscated name: each call goes to the wrapped real writer.
package H6

import com.squareup.moshi.JsonWriter

class v_2(val writer: JsonWriter) {
    /** beginObject */
    fun h(): v_2 = apply { writer.beginObject() }

    /** endObject */
    fun m(): v_2 = apply { writer.endObject() }

    /** name */
    fun p(name: String): v_2 = apply { writer.name(name) }
}
