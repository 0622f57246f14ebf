/*
 * Billing's purchase result arrives as a Boolean, and only true acts on it. The premium flag and
 * the analytics user type are written first, on the calling thread. Navigation is then posted to
 * the activity's main thread.
 */
package callbacks

import app.analytics.AnalyticsHelper
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

/**
 * What runs when a purchase completes (AppState.premiumCallback, set by the premium screen; kind
 * 16): a completed purchase marks the user premium and, on the activity's main thread, the premium
 * screen goes on to its next destination. Billing reports on its own thread, hence the hop.
 */
class FragmentCallback(
    private val kind: Int,
    private val fragment: PremiumFragment,
    private val activity: VPNActivity,
) : (Boolean) -> Unit {

    override fun invoke(purchased: Boolean) {
        // When the result is false, prefs, analytics and navigation are all left untouched.
        if (!purchased) return
        AppPreferences.prefs?.edit()?.putBoolean("premium_user", true)?.apply()
        AnalyticsHelper.setUserType("premium_user")
        activity.runOnUiThread {
            // While the post waited, the fragment may have detached or lost its view, and
            // navigating then would touch a dead binding.
            if (fragment.isAdded && fragment.binding != null) {
                fragment.navigateNext()
            }
        }
    }
}
