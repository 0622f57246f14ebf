/*
 * Receives the result of Vungle initialization for a rewarded ad request: on success it builds a
 * RewardedAd for placementId, then uses the adapter to set a listener, a format tag and an
 * optional user id and to start a load; on failure it logs the error and passes it on through the
 * adapter.
 */
package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

class RewardedAdLoader2(
	private val adapter: VungleMediationAdapter,
	private val context: Context,
	private val placementId: String
) : VungleInitListener {

	override fun onSuccess() {
		val adConfig = VungleMediationAdapter.a(adapter)
		VungleMediationAdapter.f(adapter, RewardedAd(context, placementId, adConfig))
		VungleMediationAdapter.c(adapter).setAdListener(adapter)
		VungleMediationAdapter.c(adapter).setAdapterAdFormat("VungleMediationAdapter-rewarded")
		// The user id is set only when the adapter supplies a non-empty one; null or empty leaves
		// it unset.
		if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
			VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
		}
		VungleMediationAdapter.c(adapter).load(null)
	}

	override fun onFailure(error: AdError) {
		Log.w(VungleMediationAdapter.TAG, error.toString())
		VungleMediationAdapter.b(adapter).onFailure(error)
	}
}
