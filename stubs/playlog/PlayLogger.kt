// Stand-in for Play Core's internal logger: a tag prefix and "%s"-style formatting.
package playlog

import android.util.Log
import java.util.Locale

class PlayLogger(val prefix: String) {
    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, String.format(Locale.US, format, *args)))
        }
    }

    companion object {
        @JvmStatic
        fun format(prefix: String, message: String): String = "$prefix : $message"
    }
}
