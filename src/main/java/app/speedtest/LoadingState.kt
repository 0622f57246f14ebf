/*
 * Resolves the message on each read and yields an empty string when no context instance is held.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.ApplicationClass

/** A loading message (string resource resId) shown while a run is prepared. */
data class LoadingState(val resId: Int) : MeasurementEvent {
    val loadingMessage: String
        get() = ApplicationClass.wireGuardInstance?.get()?.getString(resId) ?: ""
}
