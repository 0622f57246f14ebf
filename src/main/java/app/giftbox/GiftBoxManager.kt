package app.giftbox

import android.content.Context
import android.content.SharedPreferences

/**
 * Gift-box offer state kept in its own preferences file: key holds the time (ms) the offer ends,
 * which the connect screen counts down to.
 */
class GiftBoxManager(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("gift_box", Context.MODE_PRIVATE)

    val key = "gift_box_end_time"
}
