package adtypes

import results.AdResult

/** In-app interstitial occasions; placement is the interstitial unit each one shows. */
enum class AdType(val placement: AdResult) {
    /** Every second click on a gated screen action; uses the in-app (connection) interstitial. */
    SECOND_CLICK(AdResult.SUCCESSFUL),
}
