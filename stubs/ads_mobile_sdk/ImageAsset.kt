// Stand-in for the next-gen Google Mobile Ads SDK's native ad image (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt).
package ads_mobile_sdk

import android.graphics.drawable.Drawable
import android.net.Uri

class ImageAsset(
    @JvmField val drawable: Drawable?,
    @JvmField val uri: Uri,
    @JvmField val scale: Double,
    @JvmField val width: Int,
    @JvmField val height: Int,
)
