/*
 * Covers the first-run paywall, reached by paywall after freshProcess, with billing answered only
 * by the test. One test hands BillingViewModel a successful purchase update. The other leaves
 * billing without products and checks the loader, the toasts, a buy that does nothing and the
 * close that leads to the language screen. Results are read from the premium_user preference and
 * the navigation destination.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paywall
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The new user's paywall after the consent: no store answers the billing client, unless the test gives its answer. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Before
    fun start() = freshProcess()

    @Test
    fun aPurchaseTheStoreReportsMakesTheUserPremiumAndTheScreenGoesOn() {
        val nav = paywall()
        // The store's answer to a purchase, given by the test (no store runs here)
        val billing = ViewModelProvider(nav.requireActivity())[BillingViewModel::class.java]
        // Called as Play Billing's purchases listener would be: an OK result with one
        // unacknowledged purchase, built from JSON with an empty signature.
        billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"purchaseState":1,"purchaseToken":"token","acknowledged":false}""", ""))
        )
        wait(1)
        // The default is false, so only a written true passes; the paywall then continues to
        // languageFragment.
        assertTrue(AppPreferences.prefs!!.getBoolean("premium_user", false))
        assertEquals(R.id.languageFragment, nav.at())
    }

    @Test
    fun withNoStoreTheFirstTimePaywallCannotBuyAndItsCloseGoesOn() {
        val nav = paywall()
        val binding = (nav.screen() as PremiumFragment).binding!!
        // The store gave no product: the loader ends and the screen says the plans could not be loaded
        assertEquals(View.GONE, binding.loadingAnim.visibility)
        // The failed product query shows this error toast.
        assertEquals(nav.getString(R.string.error_could_not_get_product_details), ShadowToast.getTextOfLatestToast())
        val trial = binding.splashTrialLayout
        assertEquals(View.VISIBLE, trial.root.visibility)
        // Cleared so that the next assert sees only a toast raised by the buy click.
        ShadowToast.reset()
        trial.btnBuy.performClick()
        wait(1)
        // Nothing to buy: the screen says so and the user stays free
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // After the buy click, the user is still on the paywall and still free.
        assertEquals(R.id.premium_fragment, nav.at())
        assertFalse(AppPreferences.prefs!!.getBoolean("premium_user", false))
        trial.imgSubClose.performClick()
        wait(1)
        // Closing without buying continues the first run to the language screen.
        assertEquals(R.id.languageFragment, nav.at())
        // The first-run language screen has no back
        assertEquals(View.GONE, nav.screen().requireView().findViewById<View>(R.id.backBtn)!!.visibility)
    }
}
