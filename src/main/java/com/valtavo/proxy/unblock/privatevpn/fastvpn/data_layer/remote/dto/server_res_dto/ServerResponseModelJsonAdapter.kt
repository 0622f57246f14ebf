/*
 * Converts a JSON object into a ServerResponseModel and back, using Moshi. fromJson reads the
 * fourteen keys into locals and clears one bit of mask0 for each key it finds. When every key was
 * found, it calls the constructor directly. Otherwise it calls a constructor found once by
 * reflection, caches it in constructorRef, and passes mask0 so that Kotlin fills in defaults for
 * the keys that were missing. toJson writes every property under its snake_case key, in the same
 * fixed order as options.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol

import java.lang.reflect.Constructor

class ServerResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerResponseModel>() {
    /**
     * selectName returns the position of the matched name in this list, so entry n matches case n
     * in fromJson and bit n in mask0; for example, "max_cpu" is index 11, and its case clears bit
     * 0x800 with 0xfffff7ff.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "code",
            "excluded_protocols",
            "shadowsocks_countries",
            "ikev2_countries",
            "active_servers",
            "tcp_mode",
            "server_load_factor",
            "default_server_reference",
            "cpu_usage_state",
            "server_speed_state",
            "max_cpu",
            "min_server_speed",
            "servers",
        )

    /**
     * The status, tcp_mode and default_server_reference keys all share this adapter, even though
     * it is requested with the field name "status".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    /**
     * Uses the boxed Integer type so a JSON null decodes to null; the code, active_servers and
     * server_load_factor keys share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    /**
     * The declared type is non-null, but fromJson can still return null for a JSON null, so the
     * list cases check for null and throw.
     */
    private val listOfExcludedProtocolAdapter: JsonAdapter<List<ExcludedProtocol>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ExcludedProtocol::class.java,
            ),
            emptySet(),
            "excludedProtocols",
        )

    /**
     * The shadowsocks_countries and ikev2_countries keys share this adapter, so both follow the
     * same null rule.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "shadowsocksCountries",
        )

    /**
     * The cpu_usage_state and server_speed_state keys share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "cpuUsageState",
        )

    /**
     * The max_cpu and min_server_speed keys share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "maxCpu",
        )

    /**
     * Unlike the other list adapters, a null result from this one is kept as a null servers value
     * instead of raising an error.
     */
    private val nullableListOfServersAdapter: JsonAdapter<List<Servers>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Servers::class.java,
            ),
            emptySet(),
            "servers",
        )

    @Volatile
    private var constructorRef: Constructor<ServerResponseModel>? = null

    override fun fromJson(reader: JsonReader): ServerResponseModel {
        var result: ServerResponseModel
        reader.beginObject()
        var status: String? =
            null
        var code: Int? =
            null
        var excludedProtocols: List<ExcludedProtocol>? =
            null
        var shadowsocksCountries: List<String>? =
            null
        var ikev2Countries: List<String>? =
            null
        var activeServers: Int? =
            null
        var tcpMode: String? =
            null
        var serverLoadFactor: Int? =
            null
        var defaultServerReference: String? =
            null
        var cpuUsageState: Boolean? =
            null
        var serverSpeedState: Boolean? =
            null
        var maxCpu: Double? =
            null
        var minServerSpeed: Double? =
            null
        var servers: List<Servers>? =
            null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // If a key appears twice, the later value overwrites the earlier one, and its bit simply
        // stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with both their name and value, so extra
                    // server fields are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit JSON null here throws. A missing key leaves the local null with
                    // bit 2 still set, so the constructor default is used instead.
                    excludedProtocols =
                        listOfExcludedProtocolAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "excludedProtocols",
                                "excluded_protocols",
                                reader,
                            )

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    shadowsocksCountries = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shadowsocksCountries",
                            "shadowsocks_countries",
                            reader,
                        )

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    ikev2Countries =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ikev2Countries",
                                "ikev2_countries",
                                reader,
                            )

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    activeServers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    tcpMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    serverLoadFactor = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    defaultServerReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    cpuUsageState = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    serverSpeedState = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    maxCpu = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    minServerSpeed = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    // A JSON null is accepted here and passed on as a null list.
                    servers = nullableListOfServersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }

        reader.endObject()
        // 0xffffc000 is -1 with the low 14 bits cleared, which means every key was seen. Because
        // the three list cases throw on null, the `!!` calls below cannot meet null on this path.
        if (mask0 == 0xffffc000.toInt()) {
            result =
                ServerResponseModel(
                    status =
                        status,
                    code =
                        code,
                    excludedProtocols =
                        excludedProtocols!!,
                    shadowsocksCountries =
                        shadowsocksCountries!!,
                    ikev2Countries =
                        ikev2Countries!!,
                    activeServers =
                        activeServers,
                    tcpMode =
                        tcpMode,
                    serverLoadFactor =
                        serverLoadFactor,
                    defaultServerReference =
                        defaultServerReference,
                    cpuUsageState =
                        cpuUsageState,
                    serverSpeedState =
                        serverSpeedState,
                    maxCpu =
                        maxCpu,
                    minServerSpeed =
                        minServerSpeed,
                    servers =
                        servers,
                )
        } else {
            // The looked-up signature is Kotlin's synthetic defaults constructor: the fourteen
            // property types, then an Int bitmask, then the marker type. Boxed types are used so
            // null can be passed for any slot.
            val localConstructor: Constructor<ServerResponseModel> =
                this.constructorRef ?: ServerResponseModel::class
                    .java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        MutableList::class.java,
                        MutableList::class.java,
                        MutableList::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // Each set bit in mask0 makes the constructor use the default for that parameter; for
            // example, JSON holding only "status" gives mask0 = 0xfffffffe, so all thirteen other
            // properties take their defaults.
            result =
                localConstructor.newInstance(
                    status,
                    code,
                    excludedProtocols,
                    shadowsocksCountries,
                    ikev2Countries,
                    activeServers,
                    tcpMode,
                    serverLoadFactor,
                    defaultServerReference,
                    cpuUsageState,
                    serverSpeedState,
                    maxCpu,
                    minServerSpeed,
                    servers,
                    mask0,
                    null,
                )
        }

        return result
    }

    /**
     * Writes every property, nulls included, by delegating to the same adapters fromJson uses, so
     * the output keys match the names in options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ServerResponseModel?,
    ) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("status")
            nullableStringAdapter.toJson(
                writer,
                value_.status,
            )

            writer.name("code")
            nullableIntAdapter.toJson(
                writer,
                value_.code,
            )

            writer.name("excluded_protocols")
            listOfExcludedProtocolAdapter.toJson(
                writer,
                value_.excludedProtocols,
            )

            writer.name("shadowsocks_countries")
            listOfStringAdapter.toJson(
                writer,
                value_.shadowsocksCountries,
            )

            writer.name("ikev2_countries")
            listOfStringAdapter.toJson(
                writer,
                value_.ikev2Countries,
            )

            writer.name("active_servers")
            nullableIntAdapter.toJson(
                writer,
                value_.activeServers,
            )

            writer.name("tcp_mode")
            nullableStringAdapter.toJson(
                writer,
                value_.tcpMode,
            )

            writer.name("server_load_factor")
            nullableIntAdapter.toJson(
                writer,
                value_.serverLoadFactor,
            )

            writer.name("default_server_reference")
            nullableStringAdapter.toJson(
                writer,
                value_.defaultServerReference,
            )

            writer.name("cpu_usage_state")
            nullableBooleanAdapter.toJson(
                writer,
                value_.cpuUsageState,
            )

            writer.name("server_speed_state")
            nullableBooleanAdapter.toJson(
                writer,
                value_.serverSpeedState,
            )

            writer.name("max_cpu")
            nullableDoubleAdapter.toJson(
                writer,
                value_.maxCpu,
            )

            writer.name("min_server_speed")
            nullableDoubleAdapter.toJson(
                writer,
                value_.minServerSpeed,
            )

            writer.name("servers")
            nullableListOfServersAdapter.toJson(
                writer,
                value_.servers,
            )

            writer.endObject()
        } else {
            // This adapter does not accept a null value itself; callers wrap it with nullSafe()
            // when a null should be written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.",
            )
        }
    }

    /**
     * The capacity of 41 equals the length of the text that is appended.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(ServerResponseModel)")
        }
}
