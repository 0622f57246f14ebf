/*
 * Converts FeedbackModel to and from a flat JSON object of ten string fields. fromJson stores each
 * matched key's value in a local and clears that field's bit in mask. It then uses the mask to
 * pick either the plain constructor or a cached reflective one that applies defaults for absent
 * keys. toJson writes all ten keys in options order.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto

import H6.D_2
import H6.k
import H6.n_2
import H6.p_2
import H6.v_2

import I6.f_2

import java.lang.reflect.Constructor

class FeedbackModelJsonAdapter(
    moshi: D_2
) : k<FeedbackModel>() {
    /**
     * Each name's position is the index matched by the when-branches in fromJson, 0 for email
     * through 9 for version, so the list and the branches must stay in the same order.
     */
    private val options: n_2 = n_2.a(
        "email",
        "feedbackType",
        "message",
        "network",
        "server",
        "country",
        "deviceCountry",
        "type",
        "device",
        "version"
    )

    /**
     * Typed nullable, so its result is stored as is for the seven optional fields.
     */
    private val nullableStringAdapter: k<String?> = moshi.b(String::class.java,
        emptySet(), "email")

    /**
     * Typed non-null; for type, device and version a null result becomes a thrown error in
     * fromJson.
     */
    private val stringAdapter: k<String> = moshi.b(String::class.java,
        emptySet(), "type")

    /**
     * Set by the first parse that lacks a key and reused after that; concurrent first calls may
     * each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackModel>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(FeedbackModel)"
    }

    public override fun fromJson(reader: p_2): FeedbackModel {
        var emailValue: String? = null
        var feedbackTypeValue: String? = null
        var messageValue: String? = null
        var networkValue: String? = null
        var serverValue: String? = null
        var countryValue: String? = null
        var deviceCountryValue: String? = null
        var typeValue: String? = null
        var deviceValue: String? = null
        var versionValue: String? = null
        // All bits start set; bit n stands for options index n and is cleared once that key is
        // read, even if its value is null.
        var mask = -1
        reader.h()
        while (reader.n()) {
            when (reader.g0(options)) {
                -1 -> {
                    // Keys not in options land here and change no local or mask bit.
                    reader.i0()
                    reader.j0()
                }
                0 -> {
                    emailValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    feedbackTypeValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    messageValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    networkValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    serverValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    countryValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    deviceCountryValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    // The throw comes before the mask update, so a null here ends parsing instead
                    // of falling back to the premium/free default.
                    typeValue = stringAdapter.fromJson(reader) ?: throw f_2.l("type"
                        , "type", reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    deviceValue = stringAdapter.fromJson(reader) ?: throw f_2.l("device"
                        , "device", reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    versionValue = stringAdapter.fromJson(reader) ?: throw f_2.l("version"
                        , "version", reader)
                    mask = mask and 0x0200.inv()
                }
            }
        }
        reader.l()
        // All ten fields were present in the JSON
        if (mask == 0xfffffc00.toInt()) {
            return FeedbackModel(
                email = emailValue,
                feedbackType = feedbackTypeValue,
                message = messageValue,
                network = networkValue,
                server = serverValue,
                country = countryValue,
                deviceCountry = deviceCountryValue,
                type = typeValue as String,
                device = deviceValue as String,
                version = versionValue as String
            )
        } else {
            // Missing fields: the synthetic defaults constructor fills them in from the mask
            val localConstructorRef = this.constructorRef ?: FeedbackModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
                f_2.c).also {
                    this.constructorRef = it
                }
            // Example: if only email and message are present, the mask is 0xfffffffa; the eight
            // still-set bits make the Kotlin default-arguments constructor use the declared
            // defaults for those fields, and the trailing null fills its final parameter.
            return localConstructorRef.newInstance(
                emailValue, feedbackTypeValue, messageValue, networkValue, serverValue,
                countryValue, deviceCountryValue, typeValue, deviceValue, versionValue, mask,
                null
            )
        }
    }

    public override fun toJson(writer: v_2, value_: FeedbackModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output keys follow options order, so fromJson reads them back into the same fields.
        writer.h()
        writer.p("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.p("feedbackType")
        nullableStringAdapter.toJson(writer, value_.feedbackType)

        writer.p("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.p("network")
        nullableStringAdapter.toJson(writer, value_.network)

        writer.p("server")
        nullableStringAdapter.toJson(writer, value_.server)

        writer.p("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.p("deviceCountry")
        nullableStringAdapter.toJson(writer, value_.deviceCountry)

        writer.p("type")
        stringAdapter.toJson(writer, value_.type)

        writer.p("device")
        stringAdapter.toJson(writer, value_.device)

        writer.p("version")
        stringAdapter.toJson(writer, value_.version)
        writer.m()
    }
}
