/*
 * A suspending function object that does all its work in one call, which opens the location
 * picker.
 */
package app.feedback

import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The "location missing" report: shows the location picker over the view model's countries, with
 * the device's country (read when the button was pressed); the pick is sent as LocationMissing
 * (FeedbackCallback event 12). Nothing is shown once the fragment has left its activity.
 */
class CountryFeedbackJob(
    private val fragment: FeedBackFragment,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        // The view model's ISO country list, with English names and sorted by name.
        val locations = fragment.getViewModel().countries
        // ProviderFactory(1) runs only when the helper calls the last lambda, never here. The
        // country code is the one this job was built with.
        RepeatOnLifecycleHelper.showLocationPicker(
            activity, locations, countryCode, FeedbackCallback(fragment, 12), { ProviderFactory(1).invoke() }
        )
    }
}
