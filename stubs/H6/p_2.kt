// Stands for Moshi's JsonReader under its obfuscated name: each call goes to the wrapped real reader.
package H6

import com.squareup.moshi.JsonReader

class p_2(val reader: JsonReader) {
    /** beginObject */
    fun h() = reader.beginObject()

    /** endObject */
    fun l() = reader.endObject()

    /** hasNext */
    fun n(): Boolean = reader.hasNext()

    /** selectName */
    fun g0(options: n_2): Int = reader.selectName(options.options)

    /** skipName */
    fun i0() = reader.skipName()

    /** skipValue */
    fun j0() = reader.skipValue()
}
