// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the base64 encoding of a payload sent in a request's query (hands on to Guava's BaseEncoding).
package encoding

import com.google.common.io.BaseEncoding

class Encoder private constructor() {
    fun encode(data: ByteArray): String = BaseEncoding.base64().encode(data)

    companion object {
        @JvmField
        val instance = Encoder()
    }
}
