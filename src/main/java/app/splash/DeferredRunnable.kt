/*
 * Runnable whose kind picks one of four deferred actions, so that one class can be posted for each
 * of them. Kinds 0 and 1 run SplashCallable work on a SplashFragment through runOnFragment. Kind 2
 * passes target, arg and flag to Tb_2.a, and any other kind passes them to wi.a.
 */
package app.splash

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.inmobi.media.Qi
import com.inmobi.media.wi
import com.inmobi.media.xi
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import io.appmetrica.analytics.impl.Tb_2
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver

class DeferredRunnable(val kind: Int, val target: Any, val arg: Any?, val flag: Boolean) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Starts as not displayed; SplashCallable (type 1) sets it when it runs.
                val displayed = kotlin.jvm.internal.Ref.BooleanRef()
                val f = target as SplashFragment
                // The work runs only while the fragment is attached and still has a binding;
                // otherwise displayed stays false and the retry below is scheduled.
                if (f.isAdded && f.binding != null) {
                    com.bumptech.glide.ViewExtensions.runOnFragment(f, SplashCallable(displayed, flag, f))
                }
                // When nothing was displayed, the premium-handled flag is reset and
                // SplashRetryRunnable is posted on the arg view after 300 ms, so another attempt
                // follows.
                if (!displayed.element) {
                    f.isPremiumHandled.set(false)
                    (arg as View).postDelayed(SplashRetryRunnable(0, f, flag), 300L)
                }
            }
            1 -> {
                // Here arg must be a FragmentActivity; any other type fails the cast with
                // ClassCastException.
                val act = arg as FragmentActivity
                val f = target as SplashFragment
                com.bumptech.glide.ViewExtensions.runOnFragment(f, SplashCallable(0, f, act, flag))
            }
            2 -> Tb_2.a(
                target as Tb_2,
                arg as LocationControllerObserver,
                flag
            )
            else -> wi.a(
                target as xi,
                arg as Qi,
                flag
            )
        }
    }
}
