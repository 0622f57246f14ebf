/*
 * Wraps one private preferences file; startTimer writes a new offer window based on the current
 * clock.
 */
package app.giftbox

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Gift-box offer state kept in its own preferences file: key holds the time (ms) the offer ends,
 * which the connect screen counts down to; startTimeKey the time the premium screen started it.
 * An offer lasts cooldownMillis; once that has passed since its start the premium screen clears
 * it (start time and claimed flag) so a new one can start.
 */
class GiftBoxManager(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("gift_box", Context.MODE_PRIVATE)

    /**
     * The same preferences object under a second name.
     */
    val sharedPreferences: SharedPreferences get() = preferences

    val key = "gift_box_end_time"
    val startTimeKey = "gift_box_start_time"
    val claimedKey = "gift_box_claimed"

    /** One day. */
    val cooldownMillis = 24 * 60 * 60 * 1000L

    /** An offer can be started while the current one has not been claimed. */
    fun isEligible(): Boolean = !preferences.getBoolean(claimedKey, false)

    /**
     * Writes both times in one edit, which is applied asynchronously. It checks neither isEligible
     * nor the claimed flag, so calling it again restarts the window. Example: started at 1,000 ms,
     * the offer ends at 1,000 + 86,400,000 = 86,401,000 ms.
     */
    fun startTimer() {
        val now = System.currentTimeMillis()
        preferences.edit {
            putLong(startTimeKey, now)
            putLong(key, now + cooldownMillis)
        }
    }
}
