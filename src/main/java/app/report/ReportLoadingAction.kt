/*
 * Sends four states to the view model in a fixed order: ProtocolState with the formatted session
 * time, then the last server's IP, city and flag, with short pauses between sends.
 */
package app.report

import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.delay

suspend fun ConnectionReportViewModel.reportLoadingAction() {
    val server = AppPreferences.getLastConnectedServer()
    delay(10)

    // Throws when AppPreferences.prefs is null. A missing count reads as 0, which gives 00:00:00.
    val duration = AppPreferences.prefs?.getLong("count_down", 0L)!!

    // For 3,725,000 ms, 3725 s gives 01:02:05. Hours are not capped, so 100 hours or more prints
    // three digits.
    val formattedTime = if (duration > 0) {
        val seconds = duration / 1000
        val hh = seconds / 3600
        val mm = (seconds % 3600) / 60
        val ss = seconds % 60
        "%02d:%02d:%02d".format(hh, mm, ss)
    } else {
        "00:00:00"
    }

    send(ProtocolState(formattedTime))
    delay(10)

    send(IpAddressState(server.ipAddress))
    delay(10)

    send(ServerNameState(server.cityName))
    delay(10)

    send(ServerFlagState(server.flag))
}
