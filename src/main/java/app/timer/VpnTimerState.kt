/*
 * @JvmField exposes timer and timerKind as plain fields to Java callers; timer stays null until a
 * countdown is stored, and timerKind starts at 1000.
 */
package app.timer

import android.os.CountDownTimer

/**
 * The free user's OpenVPN session countdown, held by the service (OpenVPNService.timerState):
 * [holder] reaches the service the countdown stops at its end, [timer] is the running
 * SplashCountdownTimer (kind 1), [timerKind] its tick interval in ms (the tick counts 1000 ms).
 */
class VpnTimerState(@JvmField val holder: Any) {
    @JvmField
    var timer: CountDownTimer? = null

    @JvmField
    var timerKind: Long = 1000L
}
