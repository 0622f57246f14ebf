// Stands for Moshi (com.squareup.moshi.Moshi) under its obfuscated name: hands every lookup on to a real Moshi.
package H6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class D_2(val moshi: Moshi) {
    /** Moshi.adapter(type, annotations, fieldName). */
    fun <T> b(type: Type, annotations: Set<Annotation>, fieldName: String?): k<T> =
        k.of(moshi.adapter<T>(type, annotations, fieldName))
}
