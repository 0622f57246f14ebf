/*
 * Starts the OpenVPN tunnel by intent only; whether it comes up is learned later from the
 * service's broadcasts, not from this call.
 */
package app.vpn.connect

import android.content.Context
import android.content.Intent
import com.bumptech.glide.AppPreferences
import de.blinkt.openvpn.core.OpenVPNService

object VpnTunnels {
    /**
     * Hands an OpenVPN profile and its credentials to the OpenVPN service, which brings the tunnel
     * up and reports its states on the "connectionState" broadcast. The apps split tunnelling keeps out
     * ("disabled_app") go with it, for the tunnel to leave out.
     */
    fun startOpenVpn(context: Context, profileText: String, name: String, username: String, password: String) {
        val intent = Intent(context, OpenVPNService::class.java).apply {
            putExtra(OpenVPNService.EXTRA_PROFILE, profileText)
            putExtra(OpenVPNService.EXTRA_NAME, name)
            putExtra(OpenVPNService.EXTRA_USERNAME, username)
            putExtra(OpenVPNService.EXTRA_PASSWORD, password)
            // A missing disabled-apps list becomes an empty one, and the copy gives the ArrayList
            // that this extra requires.
            putStringArrayListExtra(OpenVPNService.EXTRA_DISALLOWED_APPS, ArrayList(AppPreferences.getDisabledApps().orEmpty()))
        }
        // Android requires a service started this way to enter the foreground soon after it
        // starts.
        context.startForegroundService(intent)
    }
}
