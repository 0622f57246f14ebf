/*
 * A suspend function object that reveals the second-week splash plan layout and attaches its
 * close-icon click handler each time it runs.
 */
package premium

import app.premium.callbacks.PremiumClickAction
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import extensions.ViewExtensions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The second-week splash paywall (SecondSessionPlan): shows the splash plan block, whose close icon (PremiumClickAction 2,
 * handleReturningNavigation) shows the splash ad or the splash loader; the screen's countdown (SplashCountdownTimer) moves
 * the loader on.
 */
class SecondWeekSplashJob(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a binding, neither the layout nor the click handler is touched.
        val binding = fragment.binding ?: return
        // The name is fully qualified because two ViewExtensions are in use: show comes from this
        // one, and onClick comes from the imported extensions.ViewExtensions.
        com.bumptech.glide.ViewExtensions.show(binding.splashPlanLayout.root)
        ViewExtensions.onClick(binding.splashPlanLayout.imgSubClose, PremiumClickAction(fragment, 2))
    }
}
