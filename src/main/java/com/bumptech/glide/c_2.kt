package com.bumptech.glide

import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.WindowCompat
import kotlin.math.roundToInt

/**
 * Short-named helpers: rounding of dp values, the activity window's system-bar fitting, and the
 * request extras handed to InMobi by the mediation adapters.
 */
object c_2 {

    /** Request extras for an ad request: read from field a. */
    class RequestExtras(@JvmField val a: HashMap<String, String>)

    @JvmStatic
    fun X(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun W(value: Double): Int = value.roundToInt()

    /** Fails when a callback is handed a null value. */
    @JvmStatic
    fun Z(value: Any?) {
        requireNotNull(value) { "value" }
    }

    /** Whether the window's content is laid out inside the system bars. */
    @JvmStatic
    fun a0(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /**
     * The mediation extras as a string map, with the mediation partner tag under "tp".
     */
    @JvmStatic
    fun c(context: Context, partnerTag: String, extras: Bundle?): RequestExtras {
        val map = HashMap<String, String>()
        if (extras != null) {
            for (key in extras.keySet()) {
                val value = extras.get(key)
                if (value != null) map[key] = value.toString()
            }
        }
        map["tp"] = partnerTag
        return RequestExtras(map)
    }
}
