package app.connect

import android.app.PendingIntent

/**
 * One in-app update check as the connect screen reads it: the install status, the update
 * availability, the intent that opens the update screen, and whether that screen was started.
 */
class AppUpdateResult(
    val installStatus: Int,
    val availability: Int,
    val updateIntent: PendingIntent?,
    var flowStarted: Boolean = false
)
