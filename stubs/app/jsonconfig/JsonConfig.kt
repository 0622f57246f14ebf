// Stand-in (library class under a relocated name, called members only; written from the caller in app/auth/FetchServerConfigJob.kt): Moshi.Builder; app.json.JsonParser builds its Moshi from it. The int it is built with is kept as given.
package app.jsonconfig

import com.squareup.moshi.Moshi

class JsonConfig(val mode: Int) {
    val builder: Moshi.Builder = Moshi.Builder()
}
