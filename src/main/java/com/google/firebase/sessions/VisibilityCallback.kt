/*
 * The dismissed value is ignored. Either outcome clears the held ad and both showing flags in
 * AdHolder, so a failed show never leaves the holder marked busy.
 */
package com.google.firebase.sessions

import app.ads.show.AdHolder

/**
 * The app's callback (under a library package name) handed the outcome of a shown Yandex
 * interstitial: true once it was dismissed, false when it could not be shown or none was there.
 * kind 11: the connection success screen's interstitial, used once, so the shared holder lets it
 * go and is no longer marked as showing.
 */
class VisibilityCallback(private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(dismissed: Boolean) {
        AdHolder.ad = null
        AdHolder.isShowing = false
        AdHolder.adShowing = false
    }
}
