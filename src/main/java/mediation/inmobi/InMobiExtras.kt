/*
 * Copies an optional Bundle of mediation extras into a string map for an InMobi request and adds
 * the partner tag under "tp".
 */
package mediation.inmobi

import android.content.Context
import android.os.Bundle

/** Request extras for an InMobi ad request: read from field a. */
class InMobiExtras(@JvmField val a: HashMap<String, String>) {

    companion object {
        /**
         * The mediation extras as a string map, with the mediation partner tag under "tp".
         */
        @JvmStatic
        fun build(context: Context, partnerTag: String, extras: Bundle?): InMobiExtras {
            val map = HashMap<String, String>()
            if (extras != null) {
                for (key in extras.keySet()) {
                    val value = extras.get(key)
                    // Null values are dropped and every other value is kept as its toString text,
                    // so an Int 3 becomes "3".
                    if (value != null) map[key] = value.toString()
                }
            }
            // This is written after the copy, so a "tp" key already in the extras is replaced by
            // partnerTag.
            map["tp"] = partnerTag
            return InMobiExtras(map)
        }
    }
}
