/*
 * Converts a JSON object into a Servers value and back, using Moshi. fromJson tracks which of the
 * three keys appeared in mask0. If all three appeared, it calls the constructor directly.
 * Otherwise it calls a reflectively found defaults constructor, cached in constructorRef, which
 * fills the missing properties from their declared defaults. toJson writes all three keys in the
 * order of options.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ServersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Servers>() {
    /**
     * The index in this list is the case number in fromJson and the bit number in mask0; "list" is
     * index 2, bit 0x4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cname",
            "flag",
            "list",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cname",
        )

    /**
     * Requested under the field name "city", which is the Kotlin property that the "list" key maps
     * to.
     */
    private val listOfCityAdapter: JsonAdapter<MutableList<City>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                City::class.java,
            ),
            emptySet(),
            "city",
        )

    @Volatile
    private var constructorRef: Constructor<Servers>? = null

    override fun fromJson(reader: JsonReader): Servers {
        var result: Servers
        reader.beginObject()
        var cname: String? =
            null
        var flag: String? =
            null
        var city: MutableList<City>? =
            null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // An unknown key is skipped along with its value; a repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    flag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit JSON null for "list" throws, while a missing "list" key lets the
                    // declared default mutableListOf() apply.
                    city =
                        listOfCityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "city",
                                "list",
                                reader,
                            )

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, which means cname, flag and list were all
        // present. In that case city was non-null, or the parse would already have thrown.
        if (mask0 == 0xfffffff8.toInt()) {
            result =
                Servers(
                    cname = cname,
                    flag = flag,
                    city = city!!,
                )
        } else {
            // The signature is the two strings and the list, then the Int mask and the marker type
            // that Kotlin adds for default arguments.
            val localConstructor: Constructor<Servers> =
                constructorRef ?: Servers::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }

            // For example, JSON with only "cname" leaves mask0 = 0xfffffffe, so flag defaults to
            // null and city to an empty list.
            result =
                localConstructor.newInstance(
                    cname,
                    flag,
                    city,
                    mask0,
                    null,
                )
        }

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Servers?,
    ) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("cname")
            nullableStringAdapter.toJson(
                writer,
                value_.cname,
            )

            writer.name("flag")
            nullableStringAdapter.toJson(
                writer,
                value_.flag,
            )

            writer.name("list")
            listOfCityAdapter.toJson(
                writer,
                value_.city,
            )

            writer.endObject()
        } else {
            // A null Servers is rejected here; wrapping the adapter with nullSafe() writes a JSON
            // null instead.
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
            )
        }
    }

    /**
     * The capacity of 29 equals the length of "GeneratedJsonAdapter(Servers)".
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(Servers)")
        }
}
