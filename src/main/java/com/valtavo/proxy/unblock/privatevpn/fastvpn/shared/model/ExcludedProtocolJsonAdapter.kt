/*
 * Converts ExcludedProtocol to and from a JSON object with the keys country and protocols. Each
 * value goes through a nullable adapter that is obtained from Moshi once, at construction. Reading
 * starts from an empty ExcludedProtocol and overwrites only the fields whose keys appear. Writing
 * passes each field, null or not, to its adapter, country first and then protocols.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for ExcludedProtocol, found by name through its @JsonClass. Unknown keys are skipped; both fields take
 * null.
 */
class ExcludedProtocolJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExcludedProtocol>() {
    /**
     * The key order here fixes the indices selectName returns: 0 for country, 1 for protocols and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "protocols")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "protocols",
        )

    override fun fromJson(reader: JsonReader): ExcludedProtocol {
        val result = ExcludedProtocol()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown entry must be skipped as both name and value, or the next
                    // selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is absent from the input leaves its field null, as the empty
                // ExcludedProtocol built above has it.
                0 -> result.country = nullableStringAdapter.fromJson(reader)
                1 -> result.protocols = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExcludedProtocol?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("protocols")
        nullableListOfStringAdapter.toJson(writer, value_.protocols)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExcludedProtocol)"
}
