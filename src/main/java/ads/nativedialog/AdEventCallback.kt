/*
 * A native ad event listener that only writes impressions and clicks to the debug log, under
 * TAG_ADS and the placement key.
 */
package ads.nativedialog

import android.app.Activity
import android.util.Log
import app.ads.nativead.NativeAdEventCallback
import placements.AdPlacement

/**
 * The events of the ad a native dialog shows, logged under its placement.
 */
class AdEventCallback(
	private val activity: Activity,
	private val placement: AdPlacement
) : NativeAdEventCallback {

	override fun onAdImpression() {
		Log.d("TAG_ADS", "${placement.key} -> native onAdImpression")
	}

	override fun onAdClicked() {
		Log.d("TAG_ADS", "${placement.key} -> native onAdClicked")
	}
}
