/*
 * Adapts untyped three-argument callbacks, choosing by type and casting target and arguments per
 * case. Type 0 handles connection stats from the WireGuard service: it refreshes the ongoing
 * notification at most once per 3000 ms and broadcasts the stats to the app's own package. For
 * non-premium users it also posts a one-time timer-ending notification once the hh:mm:ss timer
 * reads 300 seconds or less. Type 1 either starts the protocol connect job or runs the failure
 * path. Types 2 and 3 pass an error to a function or release a guard. Any other type sends the
 * three strings to CharonVpnService.e.
 */
package tasks

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import compat.NotificationBuilder
import app.vpn.connect.ProtocolConnectJob
import app.vpn.connect.VpnConnectionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import app.proto.AppUtils
import app.analytics2.AnalyticsLogger
import org.amnezia.awg.backend.GoBackend
import org.strongswan.android.logic.CharonVpnService
import functions.ArgFunction
import sync.Guard

class VpnEventHandler(
    val target: Any?,
    val type: Int
) : WireguardListener {

    /**
     * Builds a type 1 handler around the controller; of the other arguments, only the controller
     * is kept.
     */
    constructor(c: VpnConnectionController, ipAddress: String, errorMessage: String, extra: String) : this(c, 1)

    override fun invoke(o0: Any?, o1: Any?, o2: Any?): Any? {
        when (type) {
            0 -> {
                val downSpeed = o0 as String
                val upSpeed = o1 as String
                val timer = o2 as String

                val service = target as GoBackend.VpnService
                val now = System.currentTimeMillis()
                // With service.i at 0 ms, calls at 1000 and 3200 ms refresh the notification only
                // at 3200.
                if (now - service.i >= 3000) {
                    val notification = service.a("$downSpeed - $upSpeed")
                    // A failed notify is swallowed, so the stats broadcast below still goes out.
                    try {
                        service.g?.notify(1, notification)
                    } catch (e: Exception) {
                    }
                    service.i = now
                }
                val context = service.applicationContext
                val intent = Intent("connectionStats").apply {
                    putExtra("timer", timer)
                    putExtra("upSpeed", upSpeed)
                    putExtra("downSpeed", downSpeed)
                    // setPackage limits the broadcast to this app's own package.
                    setPackage(context.packageName)
                }
                service.sendBroadcast(intent)
                val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!
                if (!isPremium) {
                    val parts = timer.split(":")
                    // "00:04:59" gives 299, which is within the limit; "1:02" has two parts and is
                    // skipped.
                    if (parts.size == 3) {
                        // total seconds of the hh:mm:ss timer, null if a part is not a number
                        val totalSeconds = try {
                            parts[0].toInt() * 3600 + parts[1].toInt() * 60 + parts[2].toInt()
                        } catch (e: NumberFormatException) {
                            null
                        }
                        if (totalSeconds != null && totalSeconds <= 300) {
                            // service.c latches, so the timer-ending notification is posted once
                            // while the timer stays at 300 seconds or less.
                            if (!service.c) {
                                service.c = true
                                try {
                                    val notificationBuilder = NotificationBuilder(service, "timer_ending").apply {
                                        notification.icon = R.drawable.ic_notification
                                        contentTitle = NotificationBuilder.cleanText(service.getString(R.string.timer_ending_title))
                                        contentText = NotificationBuilder.cleanText(service.getString(R.string.timer_ending_text))
                                        priority = 1
                                        setFlag(16, true)
                                        contentIntent = service.b()
                                    }
                                    val notificationManager = service.getSystemService("notification") as NotificationManager
                                    val channel = NotificationChannel(
                                        "timer_ending",
                                        "VPN Notifications",
                                        4 // NotificationManager.IMPORTANCE_HIGH
                                    )
                                    channel.description = "Notification when VPN is about to disconnect"
                                    // The channel id matches the builder's "timer_ending", so
                                    // notify 1215 posts on this high-importance channel.
                                    notificationManager.createNotificationChannel(channel)
                                    notificationManager.notify(1215, notificationBuilder.build())
                                } catch (e: Exception) {
                                }
                            }
                            // Returns without clearing service.c, so the latch stays set while the
                            // timer is still under the limit.
                            return null
                        }
                    }
                }
                // Reached for premium users, malformed timers and timers above 300 seconds;
                // clearing the latch lets a later drop under the limit notify again.
                service.c = false
                return null
            }

            1 -> {
                val isConnected = o0 as Boolean
                val ipAddress = o1 as String?
                val errorMessage = o2 as String?
                val controller = target as VpnConnectionController

                if (isConnected && ipAddress != null && ipAddress.isNotEmpty()) {
                    // The job runs on a new scope on the IO dispatcher, so invoke returns Unit
                    // without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch { ProtocolConnectJob(controller, ipAddress).invoke(this) }
                } else {
                    val activity = controller.activity
                    AnalyticsLogger.logConnectEvent(activity, "Fail")
                    controller.viewModel.setConnectionStatus(ConnectionStatus.DISCONNECTED)
                    VpnConnectionController.saveWireGuardKeys()
                    try {
                        val prefs = AppPreferences.prefs
                        val showProtocol = prefs != null && prefs.getBoolean("SHOW_PROTOCOL", false)
                        // With SHOW_PROTOCOL set, the raw error is shown, and a null errorMessage
                        // prints as "error null".
                        val message = if (showProtocol) {
                            "error $errorMessage"
                        } else {
                            activity.getString(R.string.connection_failed)
                        }
                        ViewExtensions.showToast(activity, message)
                    } catch (err: Throwable) {
                        // Any throwable from building or showing the toast goes to
                        // AppUtils.failure instead of leaving invoke.
                        AppUtils.failure(err)
                    }
                }
                return Unit
            }

            2 -> {
                val err = o0 as Throwable
                val callback = target as ArgFunction
                callback.invoke(err)
                return Unit
            }

            3 -> {
                val guard = target as Guard
                guard.release()
                return Unit
            }

            else -> {
                val downSpeed = o0 as String
                val upSpeed = o1 as String
                val timer = o2 as String
                // Any type not matched above sends the three strings to CharonVpnService.e and
                // returns its result.
                return CharonVpnService.e(target as CharonVpnService, downSpeed, upSpeed, timer)
            }
        }
    }
}
