// Stand-in (Vungle/Liftoff SDK, not served; called members only; written from the callers in app/adapter/DelegatingHolder.kt): hears the bidding token, or why there is none.
package com.vungle.ads

interface BidTokenCallback {
    fun onBidTokenCollected(bidToken: String)

    fun onBidTokenError(errorMessage: String)
}
