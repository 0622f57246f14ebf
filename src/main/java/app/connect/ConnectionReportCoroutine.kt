/*
 * Decides whether a pending connection report should open. If it should, it clears the pending
 * marker, sets the status to disconnected and navigates to the result screen.
 */
package app.connect

import android.os.Bundle
import app.config.AppConfig
import ui.ViewUtils
import app.proto.AppUtils
import app.utils.NotificationUtils
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ConnectionReportCoroutine(
    private val fragment: ConnectFragment
) {
    suspend fun run() {
        val prefs = AppPreferences.prefs
        // A value of -1 means no report is pending; a null preference store throws here through
        // !!.
        val savedStatusKey = prefs?.getInt("connection_report", -1)!!

        if (savedStatusKey == -1) return

        if (AppUtils.isConnected() || AppUtils.isConnecting()) return

        if (!AppConfig.connectionReportEnabled) return

        // Read before the reset below, so the navigation argument carries the value it had on
        // entry. The recent-stop check applies only when it is false.
        val reportEnabled = AppConfig.reportShown

        if (!reportEnabled) {
            val lastStop = AppPreferences.prefs?.getLong("connection_stop_time", 0L)!!
            if (NotificationUtils.wasStoppedRecently(lastStop)) return
        }

        // Clearing the key before navigating makes a later run return at the first check instead
        // of opening the report again.
        val editor = AppPreferences.prefs!!.edit()
        editor.putInt("connection_report", -1)
        editor.apply()

        AppConfig.reportShown = false
        fragment.viewModel.onStatusChanged(ConnectionStatus.DISCONNECTED)

        val args = Bundle().apply {
            putBoolean("SHOW_REPORT_FROM_INSIDE_APP", reportEnabled)
        }

        ViewUtils.navigate(fragment, R.id.action_to_connection_result_premium_fragment, args)
    }
}
