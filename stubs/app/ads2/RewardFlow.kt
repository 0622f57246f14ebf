// Stand-in for the datatransport runtime's client-metrics builder under the obfuscated name the
// merged callback class uses: the parts of the report it fills in one by one. The same name stands for the
// rewarded-ad show flow app/ads3/RewardedAdListener reports to: its ad controller, activity and dialog callback.
package app.ads2

import app.adstate.AdController

class RewardFlow {
    var status: Any? = null
    var groups: Any? = ArrayList<Any?>()
    var storage: Any? = null
    var label: Any? = null

    /** The controller whose ad is being shown (an app.adstate.AdController). */
    var adController: Any? = null

    /** The activity the ad is shown over (a FragmentActivity). */
    var activity: Any? = null

    /** Opens the reward dialog once the ad is dismissed (an app.connect.ProviderFactory). */
    var providerFactory: Any? = null

    /** The ad could not be shown: the controller drops it, as on dismiss. */
    fun onShowFailed() {
        (adController as? AdController)?.let { AdController.clear(it) }
    }
}
