/*
 * Converts City objects to and from JSON with Moshi, mapping 24 snake_case keys to City's
 * properties. toJson writes every property in a fixed order through four shared value adapters.
 * fromJson collects values into locals and records in an int bit mask which keys appeared. When
 * all 24 keys are seen, City is built through its ordinary constructor. Otherwise the mask goes to
 * Kotlin's defaults-aware constructor, which is found once by reflection and cached in a volatile
 * field.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {
    /**
     * The order of names here fixes the index selectName returns. Reordering or inserting a name
     * must therefore be matched in the when branches, the mask bits and the constructor argument
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "country",
        "city_name",
        "flag",
        "timezone",
        "lat",
        "lng",
        "ipaddress",
        "protocol",
        "server_content",
        "amnezia_content",
        "type",
        "username",
        "password",
        "server_type",
        "ping",
        "domain",
        "port",
        "encryption",
        "total_users",
        "allowed_users",
        "remote_id",
        "cpu_usage",
        "server_speed")
    
    /**
     * Shared by id, total_users and allowed_users; the boxed Int type lets a JSON null decode to
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryName")
    
    /**
     * Used only for ping, the one non-nullable property; it reads a primitive double, so a null
     * result is rejected in fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "ping")
    
    /**
     * Shared by cpu_usage and server_speed, both of which may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "cpuUsage")
    
    @Volatile
    private var constructorRef: Constructor<City>? = null

    /**
     * The capacity 26 equals the length of the returned label.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(City)") }
    
    override fun toJson(writer: JsonWriter, value_: City?) {
        // Writing a null City throws instead of emitting JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Null properties are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("city_name")
        this.nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("flag")
        this.nullableStringAdapter.toJson(writer, value_.flag)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("lat")
        this.nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.nullableStringAdapter.toJson(writer, value_.lng)
        writer.name("ipaddress")
        this.nullableStringAdapter.toJson(writer, value_.ipaddress)
        writer.name("protocol")
        this.nullableStringAdapter.toJson(writer, value_.protocol)
        writer.name("server_content")
        this.nullableStringAdapter.toJson(writer, value_.serverContent)
        writer.name("amnezia_content")
        this.nullableStringAdapter.toJson(writer, value_.amneziaContent)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        this.nullableStringAdapter.toJson(writer, value_.password)
        writer.name("server_type")
        this.nullableStringAdapter.toJson(writer, value_.serverType)
        writer.name("ping")
        this.doubleAdapter.toJson(writer, value_.ping)
        writer.name("domain")
        this.nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("port")
        this.nullableStringAdapter.toJson(writer, value_.port)
        writer.name("encryption")
        this.nullableStringAdapter.toJson(writer, value_.encryption)
        writer.name("total_users")
        this.nullableIntAdapter.toJson(writer, value_.totalUsers)
        writer.name("allowed_users")
        this.nullableIntAdapter.toJson(writer, value_.allowedUsers)
        writer.name("remote_id")
        this.nullableStringAdapter.toJson(writer, value_.remoteId)
        writer.name("cpu_usage")
        this.nullableDoubleAdapter.toJson(writer, value_.cpuUsage)
        writer.name("server_speed")
        this.nullableDoubleAdapter.toJson(writer, value_.serverSpeed)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): City {
        // Locals start as null, so an absent key can only be told apart from an explicit null
        // through the mask, not through the value.
        var id: Int? = null
        var country: String? = null
        var cityName: String? = null
        var flag: String? = null
        var timeZone: String? = null
        var lat: String? = null
        var lng: String? = null
        var ipaddress: String? = null
        var protocol: String? = null
        var serverContent: String? = null
        var amneziaContent: String? = null
        var type: String? = null
        var username: String? = null
        var password: String? = null
        var serverType: String? = null
        // ping starts at 0.0 as a placeholder because the defaults constructor takes a primitive
        // double. If the key never appears, bit 15 stays set and the constructor is asked to use
        // ping's declared default instead.
        var ping: Double? = kotlin.Double.Companion.fromBits(0L)
        var domain: String? = null
        var port: String? = null
        var encryption: String? = null
        var totalUsers: Int? = null
        var allowedUsers: Int? = null
        var remoteId: String? = null
        var cpuUsage: Double? = null
        var serverSpeed: Double? = null
        // All 32 bits start set and each key read clears its own bit, so a set bit among the low
        // 24 marks a key that never appeared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their whole values, nested objects included, are discarded,
                    // so extra fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicate key overwrites the earlier value, and clearing an already
                    // cleared bit changes nothing. An explicit JSON null still clears the bit, so
                    // null is passed in place of any default.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    cityName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    flag = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    timeZone = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    lat = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    lng = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    ipaddress = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    protocol = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    serverContent = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    amneziaContent = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    username = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    password = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    serverType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    // A JSON null for ping raises a JsonDataException naming the property and the
                    // reader's path, rather than storing null.
                    ping = this.doubleAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("ping", "ping", reader)
                    }
                    // -32769 is 0xFFFF7FFF, which clears bit 15. From here on the masks are
                    // written as negative decimals, but each still clears bit n for index n.
                    mask = mask and -32769
                }
                16 -> {
                    domain = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }
                17 -> {
                    port = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 -> {
                    encryption = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -262145
                }
                19 -> {
                    totalUsers = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    allowedUsers = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    remoteId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2097153
                }
                22 -> {
                    cpuUsage = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -4194305
                }
                23 -> {
                    serverSpeed = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and -8388609
                }
            }
        }
        reader.endObject()
        // -16777216 is 0xFF000000: only the unused top 8 bits remain set, meaning all 24 keys were
        // present. Example: a body missing only cpu_usage leaves bit 22 set, giving 0xFF400000, so
        // the defaults path is taken.
        if (mask == -16777216) {
            // ping cannot be null here, because it starts at 0.0 and a JSON null throws above.
            return City(id, country, cityName, flag, timeZone, lat, lng, ipaddress, protocol, serverContent, amneziaContent, type, username, password, serverType, ping!!, domain, port, encryption, totalUsers, allowedUsers, remoteId, cpuUsage, serverSpeed)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask.
            var constructor: Constructor<City>? = this.constructorRef
            // The parameter types must match the defaults constructor exactly. They are the 24
            // property types in order, with primitive double for ping, followed by an int for the
            // mask and the marker class.
            if (constructor == null) {
                constructor = City::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(Int::class.javaObjectType
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , java.lang.Double.TYPE
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , Int::class.javaObjectType
                    , Int::class.javaObjectType
                    , String::class.java
                    , Double::class.javaObjectType
                    , Double::class.javaObjectType
                    , Integer.TYPE
                    , Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructor
            } 
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. The trailing null fills the marker parameter, which exists only to give
            // this constructor a distinct signature.
            val `instance`: City = constructor.newInstance(id, country, cityName, flag, timeZone, lat, lng, ipaddress, protocol, serverContent, amneziaContent, type, username, password, serverType, ping, domain, port, encryption, totalUsers, allowedUsers, remoteId, cpuUsage, serverSpeed, mask, null)
            return instance
        }
    }
}
