/*
 * Each run calls startFlowWith with the flag fixed at construction, so a repeated post repeats the
 * same step; run does not read kind.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment

/**
 * Retries the splash screen's final step (kind 0, the only one built): posted by DeferredRunnable
 * when the navigation could not run, after the one-shot guard was released.
 */
class SplashRetryRunnable(val kind: Int, val fragment: SplashFragment, val flag: Boolean) : Runnable {
    override fun run() {
        fragment.startFlowWith(flag)
    }
}
