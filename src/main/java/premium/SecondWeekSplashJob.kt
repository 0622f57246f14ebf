package premium

import com.bumptech.glide.e_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The second-week splash paywall (SecondSessionPlan): shows the splash plan block; the screen's countdown (SplashCountdownTimer) moves on when it ends.
 */
class SecondWeekSplashJob(
    private val fragment: PremiumFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding ?: return
        e_2.d(binding.splashPlanLayout.root)
    }
}
