/*
 * Builds BannerAdViewModel directly, with no screen: the stored preferences mark the user premium
 * and AppConfig gives the language screen a banner unit. One LoadBanner intent is sent, and
 * adState is read until it reports an error.
 */
package banner

import ads.banner.events.BannerAdState
import ads.banner.events.LoadBanner
import ads.banner.screen.BannerAdScreen
import ads.config.AdRequestConfig
import android.app.Application
import android.content.Context
import app.config.AppConfig
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Premium users get no banner, even where the remote config gives the screen an ad unit. */
@RunWith(RobolectricTestRunner::class)
class BannerAdViewModelTest {
    @Test
    fun premiumUserSkipsTheBannerLoad() {
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the premium flag is stored before the view model is
        // created and the intent sent.
        AppPreferences.prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE).also {
            it.edit().putBoolean("premium_user", true).commit()
        }
        AppConfig.langBottomBannerId = "lang-banner-unit"
        val viewModel = BannerAdViewModel()

        viewModel.handleIntent(LoadBanner(AdRequestConfig(context), BannerAdScreen.LANGUAGE))

        // first suspends until an Error state is emitted; if none comes, the five-second timeout
        // fails the test with a TimeoutCancellationException instead of hanging.
        val state = runBlocking { withTimeout(5_000) { viewModel.adState.first { it is BannerAdState.Error } } }
        assertEquals(BannerAdState.Error("Premium user"), state)
    }
}
