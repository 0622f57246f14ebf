// Stands for Moshi's JsonAdapter (com.squareup.moshi.JsonAdapter) under its obfuscated name: a real JsonAdapter whose
// reading and writing go through the obfuscated reader/writer names p_2/v_2.
package H6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class k<T> : JsonAdapter<T>() {
    abstract fun fromJson(reader: p_2): T?

    abstract fun toJson(writer: v_2, value: T?)

    final override fun fromJson(reader: JsonReader): T? = fromJson(p_2(reader))

    final override fun toJson(writer: JsonWriter, value: T?) = toJson(v_2(writer), value)

    companion object {
        /** Wraps a real adapter so it can be called with p_2/v_2. */
        fun <T> of(adapter: JsonAdapter<T>): k<T> = object : k<T>() {
            override fun fromJson(reader: p_2): T? = adapter.fromJson(reader.reader)

            override fun toJson(writer: v_2, value: T?) = adapter.toJson(writer.writer, value)

            override fun toString(): String = adapter.toString()
        }
    }
}
