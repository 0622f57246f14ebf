/*
 * A function wrapper that runs AlreTiaRunnable for the split tunnelling fragment with the given
 * kind.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

/**
 * A split tunnelling step run on the UI thread while the fragment is added (runOnFragment); any kind
 * other than 0 is AlreTiaRunnable's banner teardown.
 */
class AlreTiaTask(val fragment: AlreTiaFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Runs synchronously on the caller's thread, with a new runnable built on every
        // invocation.
        AlreTiaRunnable(fragment, kind).run()
    }
}
