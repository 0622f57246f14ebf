/*
 * Runs one of several unrelated actions on a handler, chosen by the integer type: splash
 * navigation (0), VPN peer verification or timeout polling (1), a player skip-silence update (2),
 * or a state change passed on to a helper class (3 through 7 and any other value). Each branch
 * casts target to the class it expects, so a type paired with the wrong target throws
 * ClassCastException when run. The flag is the action's only parameter: which screen to open,
 * whether the peer was verified, or the state to apply.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import args.SplashArgs
import bundles.BundleFactory
import com.google.firebase.firestore.core.FirestoreClient
import com.inmobi.media.ContextStateTask
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import com.bumptech.glide.AppPreferences
import com.vungle.ads.internal.ui.WidgetStateHelper
import io.appmetrica.analytics.impl.StateTask
import navigation.ViewUtils
import app.utils.NotificationUtils
import org.amnezia.awg.backend.GoBackend
import playback.AudioEventDispatcher
import player.SkipSilenceEvent
import tasks.ServiceTask
import yads.AdStateListener
import yads.ViewStateHelper

/**
 * Branches 0 through 7 each have their own code; any other type value treats target as a Context.
 */
class ActionRunnable(
    val type: Int,
    val target: Any?,
    val flag: Boolean
) : Runnable {

    /**
     * Fixes type 6, so running it passes flag and the helper to WidgetStateHelper.apply.
     */
    constructor(flag: Boolean, target: WidgetStateHelper) : this(
        6,
        target,
        flag
    )

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as SplashFragment
                // compareAndSet runs only once the fragment is attached with a binding, so only one
                // posted runnable can ever navigate. A runnable that finds the fragment detached
                // leaves the flag clear, so a later attempt can still navigate.
                if (fragment.isAdded && fragment.binding != null && fragment.navigationStarted.compareAndSet(false, true)) {
                    // A true flag opens the main screen; false opens the premium screen with the
                    // default splash arguments.
                    if (flag) {
                        ViewUtils.navigate(fragment, R.id.splash_fragment, R.id.mainFragment, null)
                    } else {
                        ViewUtils.navigate(fragment, R.id.splash_fragment, R.id.premium_fragment, BundleFactory.create(SplashArgs.DEFAULT))
                    }
                }
            }

            1 -> {
                val vpnService = target as GoBackend.VpnService
                if (flag) {
                    vpnService.onPeerVerified()
                    // Clears anything still queued on the old handler before dropping it, so no
                    // earlier posted task runs after verification.
                    vpnService.verifiedHandler?.removeCallbacksAndMessages(null)
                    vpnService.verifiedHandler = null
                    GoBackend.VpnService.isConnecting = false
                    GoBackend.VpnService.isConnected = true
                    val premiumUser =
                        AppPreferences.prefs?.getBoolean("premium_user", false)!!
                    // Non-premium users get a new main-looper handler that runs ServiceTask type 2
                    // after 4000 ms; premium users finish the connection at once.
                    if (!premiumUser) {
                        vpnService.verifiedHandler = Handler(Looper.getMainLooper())
                        vpnService.verifiedHandler?.postDelayed(ServiceTask(vpnService, 2), 4000)
                    }else{
                        vpnService.finishConnection()
                    }
                    Log.d("AmneziaWG/GoBackend", "peer tunnel verified (handshake or rx > 10001)")
                } else {
                    // Both values come from elapsedRealtime in ms, so the gap is not affected by
                    // wall-clock changes; for example a start of 10000 and a current 12500 give
                    // 2500.
                    val elapsed = SystemClock.elapsedRealtime() - vpnService.connectStartTime
                    if (elapsed >= NotificationUtils.retryTimeout) {
                        try {
                            Log.e("AmneziaWG/GoBackend", "timeOutHandler failed: no peer RX within timeout")
                            // The tunnel is stopped before the status update, and any exception
                            // from either call is caught, so the polling ends quietly.
                            vpnService.stopTunnel()
                            vpnService.updateStatus(true)
                        } catch (e: java.lang.Exception) {
                        }
                    } else {
                        // check again shortly until the timeout is reached
                        vpnService.timeoutHandler?.postDelayed(ServiceTask(vpnService, 0), 500)
                    }
                }
            }

            2 -> {
                val dispatcher = target as AudioEventDispatcher
                val player = dispatcher.listener.player
                // Only a real change is applied and broadcast, so posting the same flag again
                // sends no event.
                if (player.skipSilenceEnabled != flag) {
                    player.skipSilenceEnabled = flag
                    val event = SkipSilenceEvent(flag, 0)
                    val listeners = player.listeners
                    listeners.sendEvent(23, event)
                }
            }

            3 -> (target as AdStateListener).onStateChanged(flag)
            4 -> ViewStateHelper.applyState(target as ViewGroup, flag)
            5 -> FirestoreClient.applyState(target as FirestoreClient, flag)
            6 -> WidgetStateHelper.apply(flag, target as WidgetStateHelper)
            7 -> StateTask.apply(target as StateTask, flag)
            else -> ContextStateTask.apply(target as Context, flag)
        }
    }
}
