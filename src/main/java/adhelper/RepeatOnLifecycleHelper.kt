/*
 * Lets a fragment declare its ad loading in a block that reruns each time its view starts, with a
 * scope that exposes the native-ad preload as a ViewGroup extension.
 */
package adhelper

import ads.nativedialog.NativeAdDialogManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import interstitial.InterstitialAdsConfig
import kotlinx.coroutines.launch
import placements.AdPlacement

/** What a screen's ad block may do: load the full-screen native ad of a placement into a container. */
class AdLoadScope(
    val interstitialAdsConfig: InterstitialAdsConfig,
    val nativeAdManager: NativeAdDialogManager,
) {
    /** Preloads the placement's native ad; the container stays hidden until an ad is shown in it. */
    fun ViewGroup.loadFullAdViewActivity(adPlacement: AdPlacement) {
        // Hidden first, so an empty container takes no space until an ad is put into it.
        visibility = View.GONE
        nativeAdManager.preload(adPlacement)
    }
}

/** Runs the screen's ad block each time its view reaches STARTED. */
fun Fragment.repeatOnLifecycleHelper(
    interstitialAdsConfig: InterstitialAdsConfig,
    nativeAdManager: NativeAdDialogManager,
    block: AdLoadScope.() -> Unit,
) {
    // One scope is built per call and reused for every rerun of the block.
    val scope = AdLoadScope(interstitialAdsConfig, nativeAdManager)
    // This uses viewLifecycleOwner, so it must be called between onCreateView and onDestroyView;
    // the block runs again on each return to STARTED, for example after the app comes back from
    // the background, and the loop ends with the view.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            scope.block()
        }
    }
}
