/*
 * Asks at call time, so a change in the system settings shows on the next call; the answer covers
 * the whole app.
 */
package app.vpn.connect

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {
    /** Whether the user lets the app post notifications (the tunnel's status notification). */
    fun isPostNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
