/*
 * Converts DefaultServers to and from JSON with Moshi for the keys id, name and protocol. toJson
 * writes all three keys in order. fromJson records in a bit mask which keys appeared. It uses the
 * plain constructor when all three were seen, and otherwise a defaults constructor found by
 * reflection and cached in a volatile field.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultServersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultServers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "protocol")

    /**
     * id uses a primitive int adapter, so a JSON null for id is rejected rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<DefaultServers>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(DefaultServers)") }

    override fun toJson(writer: JsonWriter, value_: DefaultServers?) {
        // Null values are refused; this adapter must be wrapped with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("protocol")
        this.nullableStringAdapter.toJson(writer, value_.protocol)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DefaultServers {
        // id starts at 0 only as a placeholder. When the key is absent, the mask makes the
        // constructor use the declared default of -1 instead.
        var id = 0
        var name: String? = null
        var protocol: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null id raises a JsonDataException naming the property and the reader's
                    // path.
                    id = this.intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    protocol = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, so bits 0 to 2 are cleared only when all three keys arrived. Example:
        // {"name":"x"} leaves the mask at -3, so the defaults path builds id -1, name x and
        // protocol null.
        if (mask == -8) {
            return DefaultServers(id, name, protocol)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The first Integer.TYPE is the id parameter and the second is the mask; the
                // marker class completes the signature.
                constructor = DefaultServers::class.java.getDeclaredConstructor(
                    java.lang.Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            // The null argument fills the marker parameter.
            val instance: DefaultServers = constructor.newInstance(id, name, protocol, mask, null)
            return instance
        }
    }
}
