// Stand-in (library class under a relocated name, called members only; written from the caller in app/feedback/FeedbackDialogLauncher.kt): Gson; each call is handed on to the real Gson.
package app.json

import app.json.reflect.JsonType
import com.google.gson.Gson
import java.lang.reflect.Type

class Json {
    private val gson = Gson()

    /** Gson.toJson(src, typeOfSrc). */
    fun toJson(src: Any?, typeOfSrc: Type): String = gson.toJson(src, typeOfSrc)

    /** Gson.fromJson(json, typeOfT): null for null or empty input. */
    fun <T> fromJson(json: String?, typeOfT: JsonType<T>): T? = gson.fromJson<T>(json, typeOfT.type)
}
