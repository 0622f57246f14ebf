/*
 * Works through AppPreferences for the stored reward time and countdown length, and through
 * OpenVPNService's shared timerState for the live timer. The timer is replaced only while
 * OpenVPNService.K is true and a timer exists.
 */
package app.connectionsuccess

import com.bumptech.glide.AppPreferences
import de.blinkt.openvpn.core.OpenVPNService
import app.splash.SplashCountdownTimer

// Stores the reward time, extends the countdown and restarts a running timer with the new start value.
class RewardTimeAction(private val rewardMillis: Long) :
    () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        val editor = AppPreferences.sharedPreferences!!.edit()
        editor.putLong("reward_given_time", currentTime)
        editor.apply()
        val remaining = AppPreferences.remainingTime()
        // With a minute or less left, the reward replaces the remainder: 30000 ms left and a
        // 1800000 ms reward give 1800000, while 600000 ms left gives 2400000.
        if (remaining <= 60000L) {
            AppPreferences.setCountdownTime(rewardMillis)
        } else {
            val newTotal = AppPreferences.remainingTime() + rewardMillis
            AppPreferences.setCountdownTime(newTotal)
        }
        if (OpenVPNService.K) {
            val timerState = OpenVPNService.timerState
            if (timerState != null) {
                val currentTimer = timerState.timer
                // The old timer is cancelled and cleared before a new one is built from
                // count_down_start_val (3600000 ms if unset) with the same timerKind and then
                // started.
                if (currentTimer as SplashCountdownTimer? != null) {
                    currentTimer.cancel()
                    timerState.timer = null
                    val startTime = AppPreferences.sharedPreferences?.getLong("count_down_start_val",
                        3600000L
                    )!!
                    timerState.timerKind = timerState.timerKind
                    val newTimer = SplashCountdownTimer(timerState, startTime, timerState.timerKind)
                    timerState.timer = newTimer
                    newTimer.start()
                }
            }
        }
    }
}
