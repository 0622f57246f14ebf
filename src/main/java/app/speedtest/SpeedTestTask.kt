/*
 * Runs one speed-test fragment action, picked by caseId, whenever it is invoked, so an instance
 * can be handed to code that takes a no-argument callback. Cases 0 and 2 start the test, 1 shows
 * ads, 3 calls SpeedTestFragment.callSuperH, and 4 hides the ad views. Any other id reads the
 * premium flag, then either passes a case-4 task to showInterstitial or posts a DispatchTask.
 */
package app.speedtest

import app.dispatch.DispatchTask
import app.ui.binding.SpeedTestBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment

/**
 * Any caseId outside 0 to 4, negative ones included, falls to the else branch.
 */
class SpeedTestTask(val fragment: SpeedTestFragment, val caseId: Int) : () -> Unit {
    override fun invoke(): Unit {
        when (caseId) {
            0 -> {
                fragment.startTestIfConnected()
            }

            1 -> fragment.showAds()
            2 -> fragment.startTestIfConnected()
            3 -> {
                SpeedTestFragment.callSuperH(fragment)
            }

            4 -> {
                (fragment.binding!! as SpeedTestBinding).apply {
                    ViewExtensions.hide(adFrame)
                    ViewExtensions.hide(yandexBanner)
                    ViewExtensions.hide(adFrame)
                }
            }

            else -> {
                val fragment = this.fragment
                // When the fragment has no activity, nothing runs, because act is needed to build
                // the DispatchTask.
                fragment.activity?.let { act ->
                    if (AppPreferences.sharedPreferences?.getBoolean("premium_user", false)!!) {
                        // Premium users get case 4, which hides the ad containers.
                        // Users without premium get a DispatchTask posted to the view, skipped if the view is null.
                        ViewExtensions.showInterstitial(fragment, SpeedTestTask(fragment, 4))
                    } else {
                        fragment.view?.post(DispatchTask(1, fragment, act))
                    }
                }
            }
        }
    }
}
