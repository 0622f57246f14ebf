/*
 * Reads and writes Message as a JSON object with a single "data" key holding a nested feedback
 * object. It follows the same mask scheme as the feedback adapter, with one bit for its one field.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto

import H6.D_2
import H6.k
import H6.n_2
import H6.p_2
import H6.v_2

import I6.f_2

import java.lang.reflect.Constructor

class MessageJsonAdapter(
    moshi: D_2,
) : k<Message>() {
    private val options: n_2 = n_2.a("data")

    private val nullableFeedbackModelAdapter: k<FeedbackModel?> =
        moshi.b(
            FeedbackModel::class.java,
            emptySet(), "feedback",
        )

    @Volatile
    private var constructorRef: Constructor<Message>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(Message)"

    public override fun fromJson(reader: p_2): Message {
        var feedbackValue: FeedbackModel? = null
        // Only bit 0 is used: -1 means "data" never appeared, and -2 means it did, even with a
        // null value.
        var mask: Int = -1
        reader.h()
        while (reader.n()) {
            when (reader.g0(this.options)) {
                -1 -> {
                    // Other keys leave feedbackValue and mask untouched.
                    reader.i0()
                    reader.j0()
                }

                0 -> {
                    feedbackValue = nullableFeedbackModelAdapter.fromJson(reader)

                    mask = mask and 0x0001.inv()
                }
            }
        }
        reader.l()
        // The "data" field was present in the JSON
        if (mask == -2) {
            return Message(
                feedback = feedbackValue,
            )
        } else {
            // With "data" absent the mask stays -1, so the default-arguments constructor receives
            // it and feedback takes its default of null; the constructor is looked up once and
            // cached in constructorRef.
            val localConstructorRef: Constructor<Message>? =
                this.constructorRef ?: Message::class.java.getDeclaredConstructor(
                    FeedbackModel::class.java,
                    Integer.TYPE,
                    f_2.c,
                ).also {
                    this.constructorRef = it
                }
            return localConstructorRef!!.newInstance(
                feedbackValue,
                mask,
                null,
            )
        }
    }

    public override fun toJson(
        writer: v_2,
        value_: Message?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.h()
        // The property feedback is stored under the JSON key "data", matching the single name in
        // options.
        writer.p("data")
        nullableFeedbackModelAdapter.toJson(writer, value_.feedback)
        writer.m()
    }
}
