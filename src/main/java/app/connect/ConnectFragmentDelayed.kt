/*
 * Waits 200 ms, then stops unless the fragment is added, its activity exists and isn't finishing,
 * and binding is non-null.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import extensions.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun ConnectFragment.ConnectFragmentDelayed() {

    delay(200)

    if (!isAdded || activity == null || activity?.isFinishing == true || !isAdded || binding == null) return

    // collectUIAction is the start callback; the stop callback dismisses any dialog and sets
    // forceNativeLayoutAd.
    activity?.repeatOnLifecycle(

        doOnStart = ::collectUIAction, doOnStop = {

            dialog?.dismiss()

            forceNativeLayoutAd = true

        })

}
