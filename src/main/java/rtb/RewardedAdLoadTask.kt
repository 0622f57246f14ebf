/*
 * After the Vungle SDK is initialized, creates a bidding rewarded ad with the given config and
 * registers the adapter as its listener. It then loads the ad with the bid response. If
 * initialization fails, the error is logged and passed to the adapter's listener.
 */
package rtb

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.d_2
import com.vungle.ads.s0_2
import ads.vungle.VungleInitListener

internal class RewardedAdLoadTask(

    private val adapter: ErrorReporter,
    private val context: Context,
    private val placementId: String,
    private val adConfig: d_2,
    private val userId: String,
    private val bidResponse: String,

    ) : VungleInitListener {

    override fun onSuccess() {
        createAdAdapterVars()

        adapter.rewardedAd = s0_2(context, placementId, adConfig).apply {
            setAdListener(adapter)
            adapterAdFormat = "VungleRtbRewardedAd"

            // An empty or null user id leaves the ad's userId unchanged.
            if (!TextUtils.isEmpty(this@RewardedAdLoadTask.userId)) {
                this.userId = this@RewardedAdLoadTask.userId
            }

        }
        // The ad is read back from the adapter, so the assignment above has to come first.
        adapter.rewardedAd.load(bidResponse)


    }

    override fun onFailure(error: AdError) {
        // Logged at warn level, whereas the native task logs at debug.
        Log.w(VungleMediationAdapter.TAG, error.toString())
        adapter.listener.onFailure(error)
    }

    private fun createAdAdapterVars() {
        adapter.adapterRef.javaClass
    }

}
