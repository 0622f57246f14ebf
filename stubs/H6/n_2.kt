// Stands for Moshi's JsonReader.Options under its obfuscated name.
package H6

import com.squareup.moshi.JsonReader

class n_2(val options: JsonReader.Options) {
    companion object {
        /** JsonReader.Options.of(names). */
        @JvmStatic
        fun a(vararg names: String): n_2 = n_2(JsonReader.Options.of(*names))
    }
}
