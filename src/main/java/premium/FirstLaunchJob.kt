/*
 * A suspend function object that the premium fragment runs to reveal the first-time splash trial
 * layout.
 */
package premium

import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first-time splash paywall (May2026SplashFtuPlan): shows the splash trial block, whose close icon (PremiumClickAction 3) and buy button carry the flow on.
 */
class FirstLaunchJob(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no binding, because the view is gone or not yet created, the job returns without
        // touching any view.
        val binding = fragment.binding ?: return
        ViewExtensions.show(binding.splashTrialLayout.root)
    }
}
