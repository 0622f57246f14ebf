/*
 * Inflates a native ad view on the main dispatcher and puts it into the banner's frame, replacing
 * whatever the frame held, then makes the frame visible. Only the inflation is switched to Main,
 * so present must be called from the main thread.
 */
package app.ui.ads

import androidx.fragment.app.FragmentActivity
import app.ads.nativead.NativeAdContent
import app.ui.binding.NativeBannerBinding
import com.bumptech.glide.ViewExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdPresenter(
    private val holder: NativeBannerBinding,
    private val fragment: FragmentActivity,
    private val nativeAd: NativeAdContent?,
) {

    suspend fun present() {
        val binding = withContext(Dispatchers.Main) {
            NativeAdInflater(fragment, nativeAd).inflate()
        }
        // Clearing first keeps only one ad view in the frame across repeated calls.
        holder.frameNative.removeAllViews()
        holder.frameNative.addView(binding.adView)
        ViewExtensions.show(holder.frameNative)
    }

}
