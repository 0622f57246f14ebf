// Stands for Moshi's internal Util (com.squareup.moshi.internal.Util) under its obfuscated name.
package I6

import H6.p_2
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

object f_2 {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER */
    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    /** Util.unexpectedNull */
    @JvmStatic
    fun l(propertyName: String, jsonName: String, reader: p_2): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader.reader)
}
