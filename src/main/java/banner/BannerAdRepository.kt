/*
 * The shared instance keeps at most one banner per label across the app.
 */
package banner

import app.ads.banner.BannerAdModel
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import java.util.concurrent.ConcurrentHashMap

/**
 * The banners currently shown, by screen label, with the SDK ad behind each.
 */
class BannerAdRepository {
    private val banners = ConcurrentHashMap<String, Pair<BannerAdModel, BannerAd>>()

    fun put(label: String, model: BannerAdModel, ad: BannerAd) {
        // Replacing a label's banner destroys the ad it replaces, so the old ad is not left alive.
        banners.put(label, model to ad)?.second?.destroy()
    }

    /** Removes and destroys the banner of label; false when there was none. */
    fun remove(label: String): Boolean {
        val removed = banners.remove(label) ?: return false
        removed.second.destroy()
        // Also empties the model's ad view, so the destroyed ad no longer shows on screen.
        removed.first.adView.removeAllViews()
        return true
    }

    companion object {
        @JvmStatic
        val instance = BannerAdRepository()
    }
}
