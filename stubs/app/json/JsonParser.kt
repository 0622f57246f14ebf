// Stand-in (library class under a relocated name, called members only; written from the caller in app/auth/FetchServerConfigJob.kt): Moshi, built from its builder (app.jsonconfig.JsonConfig); adapter lookups are handed on to the real Moshi.
package app.json

import app.jsonconfig.JsonConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JsonParser(config: JsonConfig) {
    val moshi: Moshi = config.builder.build()

    /** Moshi.adapter(type, annotations, fieldName). */
    fun <T> adapter(type: Class<T>, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
        moshi.adapter(type, annotations, fieldName)
}
