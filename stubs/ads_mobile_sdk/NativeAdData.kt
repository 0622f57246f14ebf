// Stand-in for the next-gen Google Mobile Ads SDK's native ad assets (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): what a mediated
// native ad is shown with.
package ads_mobile_sdk

import adchoices.AdChoicesPlacement
import android.os.Bundle

class NativeAdData {
    var contentType: AdContentType? = null
    var templateId: Int = 0
    var mainImage: ImageAsset? = null
    var icon: ImageAsset? = null
    val textAssets: MutableMap<String, String> = LinkedHashMap()
    var mediaContent: Any? = null
    var videoContent: VideoContent? = null
    var extras: Bundle? = null
    var overrideImpressionRecording: Boolean = false
    var overrideClickHandling: Boolean = false
    var adChoicePlacement: AdChoicesPlacement? = null
}
