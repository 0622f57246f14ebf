/*
 * Dispatches on kind. Kind 19 clears ServerBannerState field by field, destroying the held banner
 * view before dropping the reference. Any other kind throws IllegalArgumentException.
 */
package com.google.firebase.crashlytics.internal.concurrency

import ads.ServerBannerState

/**
 * App runnables merged under this name, chosen by kind. Kind 19: posted by the servers screen as
 * its view is destroyed; drops the shared banner state that points into the destroyed screen (its
 * result callback and its banner view), so the next servers screen starts a fresh banner load.
 */
class b_2(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                ServerBannerState.onResult = null
                ServerBannerState.bannerView?.destroy()
                ServerBannerState.bannerView = null
                // Both flags go back to false, so the state reads as never loaded rather than as
                // still loading.
                ServerBannerState.isLoading = false
                ServerBannerState.isLoaded = false
            }
            else -> throw IllegalArgumentException("runnable kind $kind")
        }
    }
}
