/*
 * Adapts native ad callbacks to a remote data source: each ad event invokes the source's
 * eventHandler with this logger's ad unit id.
 */
package app.ads2

import app.ads.nativead.NativeAdEventCallback
import app.ads.reward.RewardItem

class AdEventLogger(
    val adUnitId: String,
    val logger: RemoteAdDataSource
) : NativeAdEventCallback {

    override fun onAdEvent() {
        logger.eventHandler.invoke(adUnitId)
    }

    override fun onPaidEvent(value: RewardItem) {
        super.onPaidEvent(value)
        requireNotNull(value) { "value" }
    }
}
