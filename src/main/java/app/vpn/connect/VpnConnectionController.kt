/*
 * Drives the VPN connection for one activity. It owns the connection view model, registers the
 * permission launchers and maps status and stats callbacks into the view model. connect() does one
 * of two things: for amnezia servers it fetches a WireGuard config, generating keys first when
 * none are stored; for other servers it launches a direct protocol job. A Retrying status picks
 * another server from the fastest list, stores it and calls connect() again. Launchers are
 * registered during construction, so the controller must be created before the activity reaches
 * STARTED.
 */
package app.vpn.connect

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.connect.ConnectViewModel
import app.connect.loadFastestServers
import app.connect.WireguardConfigJob
import app.ui.binding.TwoTextBinding
import tasks.VpnEventHandler as ConfigResultCallback
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.Stats
import config.AppConfig
import crypto.WgKey
import ext.DialogExtensions
import com.google.gson.Gson as JsonHelper
import keys.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.DialogActionListener
import app.server.ServerModel
import prefs.TypeTokenHolder
import ui.ViewUtils

/**
 * Controller class that manages VPN connection
 * Handles connection state, VPN permissions, and UI communication
 */
class VpnConnectionController(
    val activity: ComponentActivity
) : ConnectionControllerBase(activity) {

    /**
     * The view model is scoped to the activity and resolved lazily on first access through the
     * viewModel getter.
     */
    private val viewModelLazy = activity.viewModels<ConnectViewModel>()

    // Observe the activity lifecycle
    init {
        // Added after viewModelLazy is initialised, so the observer's onDestroy can reach the view
        // model; its onCreate starts observeConnection.
        activity.lifecycle.addObserver(ConnectionLifecycleObserver(this))
    }

    // Launcher for VPN permission requests
    private val vpnLauncher = activity.registerForActivityResult(
        LauncherContract(0)
    ) { granted ->
        if (granted) {
            // Only a granted VPN permission restarts the connection; a refusal does nothing here.
            connect()
        }
    }

    // Notification permission launcher
    private val notificationLauncher = activity.registerForActivityResult(
        LauncherContract(3)
    ) { granted ->
        if (!granted) {
            // Only a refused notification permission leads to follow-up work; a grant is silent.
            ShowPermissionOrGiveJob()
        }
    }

    // Settings permission launcher
    private val settingsLauncher = activity.registerForActivityResult(
        LauncherContract(4)
    ) { _ ->
        NotificationHelper.isPostNotificationsEnabled(context)
    }

    /**
     * Every read goes through the lazy holder, so all callers share one activity-scoped instance.
     */
    val viewModel: ConnectViewModel get() = viewModelLazy.value

    /**
     * Statuses other than Retrying go straight to the view model at the end; Retrying starts a
     * server switch instead.
     */
    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        if (connectionStatus is ConnectionStatus.Retrying) {
            // A second Retrying while one is already pending ends the retry as ERROR instead of
            // starting another switch.
            if (viewModel.statusFlow.value == ConnectionStatus.Retrying) {
                viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                viewModel.resetRetryState()
                return
            }

            // Runs in the activity's lifecycle scope, so a pending retry is abandoned if the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                try {
                    if (!viewModel.shouldRetry()) {
                        viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                        viewModel.resetRetryState()
                        return@launch
                    }

                    val retryCount = viewModel.retryCount

                    viewModel.setConnectionStatus(ConnectionStatus.Retrying)

                    // The fastest-server list is loaded off the main thread.
                    val servers = withContext(Dispatchers.IO) {
                        loadFastestServers(viewModel)
                    }

                    if (servers.isEmpty()) {
                        viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                        viewModel.resetRetryState()
                        return@launch
                    }
                    // A list with one server ends the retry as ERROR, just as an empty list does.
                    if (servers.size == 1) {
                        viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                        viewModel.resetRetryState()
                        return@launch
                    }

                    val currentServer = AppPreferences.getSelectedServer()

                    // The current server is excluded only on an exact id match with
                    // case-insensitive city and protocol; e.g. current {5, "Paris", "amnezia"}
                    // removes {5, "paris", "AMNEZIA"} but keeps {5, "Paris", "wireguard"}.
                    val filteredServers = servers.filterNot {
                        it.serverId == currentServer.serverId &&
                                it.cityName.equals(currentServer.cityName, ignoreCase = true) &&
                                it.protocol.equals(currentServer.protocol, ignoreCase = true)
                    }

                    // Premium users get a random server from the filtered list, or from the full
                    // list when filtering removed everything.
                    val selectedServer = if (AppPreferences.prefs?.getBoolean(
                            "premium_user",
                            false
                        )!!
                    ) {
                        if (filteredServers.isNotEmpty()) {
                            filteredServers.random()
                        } else {
                            servers.random()
                        }
                    } else {
                        // Free user: only pick a server with plan == free
                        val freeServer = filteredServers.filter { it.type == "free" }
                            .ifEmpty { servers.filter { it.type == "free" } }
                            .randomOrNull()

                        // Falls back first to any free server, including the current one, then to
                        // a default ServerModel; a server whose id is -1 is rejected just below.
                        freeServer ?: ServerModel()
                    }

                    val cityName = selectedServer.cityName

                    if (selectedServer.serverId == -1) {
                        viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                        viewModel.resetRetryState()
                        return@launch
                    }

                    // connect() reads the server back through AppPreferences.getSelectedServer(),
                    // so it must be stored before connect() is called.
                    AppPreferences.selectedServer = selectedServer

                    val selectedServerUpdate = selectedServer

                    // The same server is also saved as JSON under SELECTED_SERVER_UP, serialised
                    // with the type from TypeTokenHolder; apply() writes asynchronously.
                    val serverModelType = TypeTokenHolder().type
                    val editor = AppPreferences.prefs!!.edit()
                    editor.putString(
                        "SELECTED_SERVER_UP",
                        JsonHelper().toJson(selectedServerUpdate, serverModelType)
                    )
                    editor.apply()

                    // There is a short pause before reconnecting. connect() runs its jobs in their
                    // own scopes, so they keep running after this lifecycle-bound coroutine finishes.
                    delay(500)
                    // Trigger full connection sequence (on amnezia, connect() first fetches the
                    // WireGuard IP the connect job needs)
                    connect()
                } catch (e: Exception) {
                    e.message
                    // Any exception in the retry path ends it as ERROR and resets the retry state.
                    viewModel.setConnectionStatus(ConnectionStatus.ERROR)
                    viewModel.resetRetryState()
                }
            }
            // Returning here keeps the raw Retrying status from being passed to
            // setConnectionStatus below.
            return
        }

        viewModel.setConnectionStatus(connectionStatus)
    }


    override fun connect() {
        // CONNECTING is published before any check, so the early-exit path below has to set
        // DISCONNECTED again.
        viewModel.onStatusChanged(ConnectionStatus.CONNECTING)
        // Protocol matching ignores case, so "Amnezia" and "AMNEZIA" both take the WireGuard path.
        if (AppPreferences.getSelectedServer().protocol.equals("amnezia", ignoreCase = true)) {

            val selectedServer = AppPreferences.getSelectedServer()

            val publicKey = AppPreferences.prefs?.getString("WG_PUBLIC_KEY", "") ?: ""
            val server = AppPreferences.getSelectedServer()
            val configServer = AppPreferences.getSelectedServer()
            val serverIp = selectedServer.ipAddress

            // With no server IP or stored public key, the attempt is logged as failed and a new
            // key pair is saved, so a later attempt can find a public key. The status goes back to
            // DISCONNECTED and a toast is shown; runCatching stops a toast failure from
            // propagating.
            if (serverIp.isEmpty() || publicKey.isEmpty()) {
                AnalyticsLogger.logConnectEvent(activity, "Fail")
                saveWireGuardKeys()
                viewModel.onStatusChanged(ConnectionStatus.DISCONNECTED)
                runCatching {
                    ViewExtensions.showToast(activity, activity.getString(R.string.error_server_unavailable))
                }
                return
            }

            // ---- WireGuard config fetch (sirf Amnezia ke liye) ----
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The config job runs on IO in the view model's scope; the callback receives this
                // controller with the server's city, IP and public key.
                WireguardConfigJob( viewModel, serverIp, publicKey, ConfigResultCallback(this@VpnConnectionController, server.cityName , configServer.ipAddress, publicKey)
                ).run()
            }
        } else {
            // ---- Non-Amnezia → direct connect ----
            CoroutineScope(Dispatchers.IO).launch {
                // Other protocols run in a fresh CoroutineScope that is not tied to the view model
                // or the activity, so cancelJobs and lifecycle destruction do not stop this job.
                ProtocolConnectJob(this@VpnConnectionController, "").invoke(this)
            }
        }
    }



    /**
     * Request VPN permission
     */
    override fun requestVpnPermission(intent: Intent) {
        // The flag is set before the system permission screen opens; the result comes back to
        // vpnLauncher's callback.
        AppConfig.vpnRequested = true
        vpnLauncher.launch(intent)
    }

    /**
     * Handle VPN stats updates
     */
    override fun onStatsUpdated(stats: Stats) {
        // A copy is stored rather than the caller's instance.
        viewModel.statsFlow.value = stats.copy()
    }

    /**
     * Show settings permission dialog
     */
    fun showPermissionDialog() {
        // Opens this app's details page in system settings; on return, settingsLauncher's callback
        // checks whether posting notifications is enabled.
        val openLocation = {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            settingsLauncher.launch(intent)
        }

        // The deny button has no work of its own beyond what DialogActionListener does with the
        // dialog.
        val dismissListener = {
        }

        val dialog = Dialog(activity)

        val bd = TwoTextBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(bd.root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog spans 95% of the screen width, e.g. 1080 px becomes 1026 px, and it is
            // pinned to the bottom.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        DialogExtensions.setupDialog(dialog)
        ViewUtils.setOnClick(bd.btnAllow, DialogActionListener(6, openLocation, dialog))
        ViewUtils.setOnClick(bd.btnDeny, DialogActionListener(7, dismissListener, dialog))
        dialog.show()


    }

    companion object {
        /**
         * Save WireGuard keys
         */
        @JvmStatic
        fun saveWireGuardKeys() {
            // The private key is generated and stored first; the public key below is derived from
            // its base64 form, so the stored pair always matches.
            val wgKeyPrivate = (KeyGenerator(21).privateKey as WgKey).toBase64()

            val editor = AppPreferences.prefs!!.edit()
            editor.putString("WG_PRIVATE_KEY", wgKeyPrivate)
            editor.apply()

            // The public key is computed from the decoded private key and overwrites
            // WG_PUBLIC_KEY, which connect() requires for amnezia servers.
            val wgKeyPublic = (KeyGenerator(WgKey.fromBase64(wgKeyPrivate)).publicKey as WgKey).toBase64()

            val editor1 = AppPreferences.prefs!!.edit()
            editor1.putString("WG_PUBLIC_KEY", wgKeyPublic)
            editor1.apply()
        }
    }
}
