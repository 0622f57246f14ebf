// Stand-in for the Google Mobile Ads mediation native ad mapper (SDK type under a relocated name, not served; called
// members only, written from the callers in ads/util/AdResponseUtils.kt): the assets a mediated native ad hands over.
package ads.util

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle

open class NativeAdMapper {
    var images: List<Image>? = null
    var icon: Image? = null
    var headline: String? = null
    var body: String? = null
    var advertiser: String? = null
    var callToAction: String? = null
    var store: String? = null
    var price: String? = null
    var mediaContent: Any? = null
    var hasVideoContent: Boolean = false
    var extras: Bundle? = null
    var overrideImpressionRecording: Boolean = false
    var overrideClickHandling: Boolean = false

    class Image(
        @JvmField val drawable: Drawable?,
        @JvmField val uri: Uri?,
        @JvmField val scale: Double,
        @JvmField val width: Int,
        @JvmField val height: Int,
    )
}
