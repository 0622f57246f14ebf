/*
 * A CountDownTimer ticking once a second, with two uses picked by its public constructors. The
 * splash use runs 12 seconds: it may send a user to an early screen and passes every tick on to
 * the splash fragment. The dialog use runs 5 seconds: it shows the remaining seconds on a native
 * ad placeholder, then swaps that countdown for a cancel button. Every callback casts target and
 * owner according to kind, so only the paired constructors keep those casts valid.
 */
package app.splash

import android.app.Activity
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.NativeAdShimmerBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import app.premium.callbacks.SplashDestinationFull
import app.premium.callbacks.SplashDestinationPremium
import java.util.Calendar
import kotlin.jvm.internal.Ref

// kind 0 drives the splash screen, kind 1 the skip countdown of a dialog
class StartupCountdown private constructor(
    val kind: Int,
    val target: Any,
    val owner: Any,
    duration: Long,
) : CountDownTimer(duration, 1000) {
    /**
     * For kind 1, target is the activity checked before each view update and owner is the binding
     * being updated; it runs for 5,000 ms.
     */
    constructor(activity: Activity, binding: NativeAdShimmerBinding) : this(1, activity, binding, 5_000)
    /**
     * For kind 0, target is a shared int flag that each tick sets to 1 and owner is the splash
     * fragment; it runs for 12,000 ms.
     */
    constructor(firstTick: Ref.IntRef, fragment: SplashFragment) : this(0, firstTick, fragment, 12_000)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                millisUntilFinished.toString()
                val firstTick = target as Ref.IntRef
                val fragment = owner as SplashFragment
                // Routing is tried only while at least 3,000 ms remain, and only while
                // hasNavigated is false. The flag is written only at the end of each tick. So if
                // it starts at 0, the first tick (about 12,000 ms left) cannot route, and checks
                // begin with the next tick.
                if (millisUntilFinished >= 3000 && firstTick.element == 1 && !fragment.hasNavigated) {
                    // With !!, a null preferences object throws here instead of counting as false.
                    if (AppPreferences.prefs?.getBoolean("is_new_first_user", false)!!) {
                        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
                            // The second session gets its own screen once, otherwise the premium screen at most once a day
                            if ((AppPreferences.prefs?.getLong("SESSION_COUNT", 0L) ?: 0L) == 2L &&
                                !AppPreferences.prefs?.getBoolean("second_session", false)!!
                            ) {
                                // Setting hasNavigated before navigating makes every later tick
                                // skip this routing block.
                                fragment.hasNavigated = true
                                // Storing second_session as true means the second-session screen
                                // is shown only once.
                                val editor = AppPreferences.prefs!!.edit()
                                editor.putBoolean("second_session", true)
                                editor.apply()
                                editor.apply()
                                fragment.navigateToDestination(SplashDestinationFull.DEFAULT)
                            } else {
                                // A missing stored time defaults to 0, the epoch, whose year is
                                // earlier than the current one. A user with no record therefore
                                // passes the check below.
                                val lastShown = AppPreferences.prefs?.getLong("IS_SPLASH_PREMIUM", 0L) ?: 0L
                                val lastShownDate = Calendar.getInstance()
                                lastShownDate.timeInMillis = lastShown
                                val now = Calendar.getInstance()
                                // Example: last shown on day 40 of this year and now day 41
                                // passes, while the same day fails.
                                if (now.get(Calendar.YEAR) > lastShownDate.get(Calendar.YEAR) ||
                                    now.get(Calendar.DAY_OF_YEAR) > lastShownDate.get(Calendar.DAY_OF_YEAR)
                                ) {
                                    fragment.hasNavigated = true
                                    fragment.navigateToDestination(SplashDestinationPremium.DEFAULT)
                                }
                            }
                        }
                    }
                }
                // The flag is set after the routing check, on every tick.
                firstTick.element = 1
                // Each tick is also forwarded to the fragment. New first users go to
                // onReturningTimerTick with the activity, which is skipped when detached; everyone
                // else goes to onPremiumTimerTick.
                if (AppPreferences.prefs?.getBoolean("is_new_first_user", false)!!) {
                    fragment.activity?.let { fragment.onReturningTimerTick(it, millisUntilFinished) }
                } else {
                    fragment.onPremiumTimerTick(millisUntilFinished)
                }
            }

            else -> {
                // Integer division rounds down, so 4,999 ms remaining shows as 4.
                val seconds = (millisUntilFinished / 1000).toInt()
                val activity = target as Activity
                // Ticks that arrive once the activity is finishing or destroyed leave the view
                // untouched.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    (owner as NativeAdShimmerBinding).skipTimer.text = seconds.toString()
                }
            }
        }
    }

    override fun onFinish() = when (kind) {
        // When the splash timer runs out, the fragment's flow is started with true.
        0 -> (owner as SplashFragment).startFlowWith(true)
        else -> {
            val activity = target as Activity
            if (!activity.isDestroyed && !activity.isFinishing) {
                // This bare cast lets the next two lines use owner as the binding.
                owner as NativeAdShimmerBinding
                // At the end the countdown is hidden and the dialog's cancel button is shown.
                ViewExtensions.hide(owner.skipTimer)
                ViewExtensions.show(owner.cancelDialogButton as AppCompatImageView)
            } else {
            }
        }
    }
}
