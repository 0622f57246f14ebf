/*
 * Handles the two buttons of the in-app rating prompt, chosen by which public constructor was
 * used: binding first gives case 0, fragment first gives case 1. Both paths store in_app_rating as
 * false and hide the rating layout. ConnectionActions case 15 reads that stored false as one
 * condition for choosing the medium rectangle banner.
 */
package app.connectionsuccess

import androidx.core.content.edit
import app.connect.ProviderFactory
import app.ui.binding.FragmentSuccessfulConnectionBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.hide
import com.bumptech.glide.isNetworkAvailable
import com.bumptech.glide.showToast
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import app.common.RepeatOnLifecycleHelper
import app.ui.FragmentExtensions
import navigation.ViewUtils

class RatingAction private constructor(
    private val caseIndex: Int,
    private val fragment: ConnectionSuccessFragment,
    private val ratingBinding: FragmentSuccessfulConnectionBinding
) : () -> Unit {

    constructor(fragment: ConnectionSuccessFragment, ratingBinding: FragmentSuccessfulConnectionBinding)
            : this(1, fragment, ratingBinding)

    constructor(ratingBinding: FragmentSuccessfulConnectionBinding, fragment: ConnectionSuccessFragment)
            : this(0, fragment, ratingBinding)

    override fun invoke() {
        val fragment = fragment
        val ratingBinding = ratingBinding

        when (caseIndex) {
            // Dismiss path: there is no network check; it persists the flag, hides the prompt and
            // navigates to the particular apps screen.
            0 -> {
                AppPreferences.sharedPreferences?.edit { putBoolean("in_app_rating", false) }
                ratingBinding.ratingLayout.hide()
                FragmentExtensions.navigateSafely(fragment, R.id.action_particularApps, null)
            }
            else -> {
                // The review path needs an attached activity and a network; offline, it only shows
                // a toast and leaves the prompt and the flag unchanged, so the button can be
                // pressed again.
                val activity = fragment.activity
                if (activity != null) {
                    if (activity.isNetworkAvailable()) {
                        AppPreferences.sharedPreferences?.edit { putBoolean("in_app_rating", false) }
                        ratingBinding.ratingLayout.hide()
                        RepeatOnLifecycleHelper.requestInAppReview(activity) { ProviderFactory(1).invoke() }
                    } else {
                        activity.showToast(activity.getString(R.string.check_internet_connection))
                    }
                }
            }
        }
    }
}
