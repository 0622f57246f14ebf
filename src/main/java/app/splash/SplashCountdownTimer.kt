/*
 * Drives five unrelated countdowns through one CountDownTimer subclass: each constructor fixes a
 * kind and a target, and onTick and onFinish dispatch on kind and cast target to the matching
 * type. Kind 0 paces the splash screen, kind 1 enforces a VPN session limit and warns near its
 * end, kind 2 feeds minute and second text to a view model, kind 3 shows a gift-box countdown, and
 * kind 4 polls ad readiness on the premium screen. Constructors only configure the timer; no
 * callback fires until the caller invokes start().
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import results.AdResult
import interstitial.InterstitialAdsConfig
import app.auth2.CountdownViewModel
import app.flags.FeatureFlags
import app.ads.show.AdHolder as FullScreenAdsManager
import compat.NotificationBuilder
import app.premium.callbacks.PremiumDelayedTask
import app.timer.VpnTimerState
import app.ui.BaseFragment
import app.ui.binding.ConnectFragmentBinding
import app.vpn.VpnConnectionMonitor
import logging.VpnLogger
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import de.blinkt.openvpn.core.OpenVPNService
import java.util.Locale
import java.util.concurrent.TimeUnit

// One CountDownTimer shared by several screens; kind selects whose target it drives.
class SplashCountdownTimer : CountDownTimer {

    /**
     * Selects the branch in both callbacks; every kind other than 0 to 3 takes the premium-screen
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Object the callbacks act on; its runtime type must match kind, or the cast in onTick or
     * onFinish throws ClassCastException.
     */
    @JvmField
    val target: Any

    /**
     * The caller chooses kind here and must pair it with a fragment of the matching type, such as
     * SplashFragment for 0 or ConnectFragment for 3; ticks come about once a second.
     */
    constructor(millisInFuture: Long, fragment: BaseFragment<*, *, *>, kind: Int) : super(millisInFuture, 1000L) {
        this.kind = kind
        this.target = fragment
    }

    /**
     * Fixed countdown of 300000 ms in 1000 ms steps, so the view model sees at most about 300
     * ticks before the final 00:00.
     */
    constructor(viewModel: CountdownViewModel) : super(300000L, 1000L) {
        this.kind = 2
        this.target = viewModel
    }

    /**
     * Only constructor that lets the caller choose the tick interval.
     */
    constructor(state: VpnTimerState, millisInFuture: Long, countDownInterval: Long) :
        super(millisInFuture, countDownInterval) {
        this.kind = 1
        this.target = state
    }

    constructor(fragment: PremiumFragment, millisInFuture: Long) : super(millisInFuture, 1000L) {
        this.kind = 4
        this.target = fragment
    }

    override fun onFinish() {
        when (kind) {
            // splash screen
            0 -> {
                val f = target as SplashFragment
                // Skips the automatic start when the premium flow is already handled, so the flow
                // is not started twice.
                if (!f.isPremiumHandled.get()) {
                    f.startFlowWith(true)
                }
            }

            // VPN session limit reached: stop the connection and record the stop time
            1 -> {
                val st = target as VpnTimerState
                val holder = st.holder as VpnServiceHolder
                val service = holder.service as OpenVPNService

                // Cancels the timer kept in the service's shared state, which may be this
                // instance, and clears it so no further ticks run against the ended session.
                val timer = OpenVPNService.timerState
                if (timer != null) {
                    (timer.timer as SplashCountdownTimer?)?.cancel()
                    OpenVPNService.timerState = null
                }

                // Any exception here, including a null preference store, silently abandons the
                // remaining steps, so the stop time can be saved while the later service calls are
                // skipped.
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    val editor = AppPreferences.prefs!!.edit()
                    editor.putLong("connection_stop_time", currentTimeMillis)
                    editor.apply()
                    editor.apply()
                    val reportEditor = AppPreferences.prefs!!.edit()
                    reportEditor.putInt("connection_report", 1)
                    reportEditor.apply()
                    OpenVPNService.b(service)
                    val vpnConnectionMonitor = service.u
                    // stopRequested is set only when a monitor exists and reports itself active.
                    if (vpnConnectionMonitor != null && VpnConnectionMonitor.isActive()) {
                        vpnConnectionMonitor.stopRequested = true
                    }
                } catch (unused: Exception) {
                }
            }

            // countdown view model
            2 -> {
                val vm = target as CountdownViewModel
                // Writes the final text explicitly because the last onTick can still report time
                // above zero.
                vm.mutableTimerText.k("00:00")
                vm.mutableTimerFinished.k(java.lang.Boolean.TRUE)
            }

            // connect screen gift box
            3 -> {
                val f = target as ConnectFragment
                // The timer can outlive the fragment's view, so views are touched only while the
                // fragment is added and its binding exists.
                if (f.isAdded && f.binding != null) {
                    val b = ConnectFragment.requireBinding(f)
                    b.giftBoxView.stop()
                    ViewExtensions.hide(b.giftBoxLayout)
                    ViewExtensions.show(b.imgSubscription)
                }
            }

            // premium screen
            else -> {
                val f = target as PremiumFragment
                // Zero remaining time marks the countdown as finished for the premium screen.
                f.splashElapsedMillis = 0L
                if (f.isSplashLoaderShown) {
                    val rootView = f.getView()
                    if (rootView != null) {
                        // Posted to the view's message queue rather than run inline.
                        rootView.post(PremiumDelayedTask(f, 2))
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            // splash screen
            0 -> {
                // A missing preference reads as false, which routes ticks to the premium handler.
                val isFirstUser = AppPreferences.prefs!!.getBoolean("is_new_first_user", false)
                val f = target as SplashFragment
                if (isFirstUser) {
                    // Ticks arriving after the fragment detaches are dropped rather than
                    // forwarded.
                    val activity: FragmentActivity? = f.getActivity()
                    if (activity != null) {
                        f.onReturningTimerTick(activity, millisUntilFinished)
                    }
                } else {
                    f.onPremiumTimerTick(millisUntilFinished)
                }
            }

            // VPN session limit: update counters, warn five minutes before the end
            1 -> {
                val st = target as VpnTimerState
                val holder = st.holder as VpnServiceHolder

                // Adds a fixed 1000 ms to the elapsed counter and removes 1000 ms from the stored
                // remaining time on every tick, independent of the interval given to the
                // constructor.
                AppPreferences.resetCounter(AppPreferences.getCounter() + 1000)
                AppPreferences.setCountdownTime(AppPreferences.remainingTime() - 1000)

                // Splits the time into hours, minutes within the hour and seconds within the
                // minute; for 3723000 ms that gives 1, 62 − 60 = 2 and 3723 − 3720 = 3, so
                // "01:02:03".
                val remainingTimeStr = String.format(
                    Locale.ENGLISH,
                    "%02d:%02d:%02d",
                    java.lang.Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    java.lang.Long.valueOf(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                millisUntilFinished
                            )
                        )
                    ),
                    java.lang.Long.valueOf(
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            )
                        )
                    )
                )

                val service = holder.service as OpenVPNService
                val fiveMinutes = 300000L

                // Once 300000 ms or less remain, the warning is posted once, latched by service.C;
                // the latch resets whenever more than five minutes remain, so a later longer
                // session can warn again.
                if (millisUntilFinished <= fiveMinutes) {
                    if (!service.C) {
                        service.C = true
                        val channelId = "timer_ending"

                        val builder = NotificationBuilder(service, channelId).apply {
                            notification.icon = R.drawable.ic_notification
                            contentTitle = NotificationBuilder.cleanText(service.getString(R.string.timer_ending_title))
                            contentText = NotificationBuilder.cleanText(service.getString(R.string.timer_ending_text))
                            priority = 1
                            setFlag(16, true)
                            contentIntent = service.g()
                        }

                        val notificationManager =
                            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        val channel = NotificationChannel(
                            channelId,
                            "VPN Notifications",
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            description =
                                "Notification when VPN is about to disconnect"
                        }

                        // Creating a channel that already exists adds no second channel, and the
                        // fixed id 1215 makes a repeat notification replace the earlier one
                        // instead of stacking.
                        notificationManager.createNotificationChannel(channel)
                        notificationManager.notify(1215, builder.build())
                    }
                } else {
                    service.C = false
                }

                // Runs on every tick, including ticks inside the warning window.
                VpnLogger.updateRemainingTime(remainingTimeStr)
            }

            // countdown view model
            2 -> {
                val vm = target as CountdownViewModel
                // For 125000 ms: 125 s gives 2 minutes and 5 seconds, shown as "02:05"; minutes
                // are not capped at 59.
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val text = String.format("%02d:%02d", minutes, seconds)
                vm.mutableTimerText.k(text)
            }

            // connect screen gift box
            3 -> {
                val f = target as ConnectFragment
                // Hours are uncapped; 3723000 ms gives 1, 2 and 3, shown as "01:02:03". The values
                // are computed even when the view is gone but used only while the binding exists.
                val hours = millisUntilFinished / 3600000
                val minutes = (millisUntilFinished % 3600000) / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                if (f.isAdded && f.binding != null) {
                    val timeText = String.format(
                        Locale.US,
                        "%02d:%02d:%02d",
                        hours, minutes, seconds
                    )
                    (f.binding!! as ConnectFragmentBinding).timerText.text = timeText
                }
            }

            // premium screen
            else -> {
                val f = target as PremiumFragment
                // Stores the remaining milliseconds on every tick; the navigation check below
                // reads this value.
                f.splashElapsedMillis = millisUntilFinished
                if (f.isSplashLoaderShown) {
                    val isRussian = AppPreferences.prefs?.getBoolean("isRussian", false) ?: false
                    if (isRussian) {
                        // Each tick that meets a condition posts another task, so the same task
                        // can be queued several times before the timer ends.
                        if (FullScreenAdsManager.interstitialAd != null || FullScreenAdsManager.isLoading) {
                            val rootView = f.getView()
                            if (rootView != null) {
                                rootView.post(PremiumDelayedTask(f, 6))
                            }
                        }
                    } else {
                        val config = f.interstitialAdsConfig
                        if (config.isAdLoaded(AdResult.SPLASH_RETURNING)) {
                            val rootView = f.getView()
                            if (rootView != null) {
                                rootView.post(PremiumDelayedTask(f, 7))
                            }
                        } else {
                            f.interstitialAdsConfig
                            // Navigates when the flag is on, or once 1000 ms or less remain; with
                            // one-second ticks that is about the last tick.
                            if (FeatureFlags.isEnabled("splash_returning") || f.splashElapsedMillis <= 1000) {
                                f.navigateNext()
                            }
                        }
                    }
                }
            }
        }
    }
}
