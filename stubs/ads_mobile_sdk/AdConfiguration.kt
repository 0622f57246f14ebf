// Stand-in for the next-gen Google Mobile Ads SDK's parsed ad response (obfuscated SDK internals, not served; called
// members only, written from the callers in ads/util/AdResponseUtils.kt): every value the response gave, in the order
// the parser hands them over.
package ads_mobile_sdk

import android.net.Uri
import android.os.Bundle
import com.google.gson.JsonObject
import kotlin.time.Duration

class AdConfiguration(
    @JvmField val activeView: String,
    @JvmField val adapters: List<String>,
    @JvmField val data: JsonObject,
    @JvmField val adapterResponseInfoKey: String,
    @JvmField val adLoadUrls: List<Uri>,
    @JvmField val adNetworkClassName: String,
    @JvmField val adSizes: List<AdSizeConfig>,
    @JvmField val adSourceName: String,
    @JvmField val adSourceId: String,
    @JvmField val adSourceInstanceName: String,
    @JvmField val adSourceInstanceId: String,
    @JvmField val adType: AdType,
    @JvmField val adEventValue: AdEventValue?,
    @JvmField val allocationId: String,
    @JvmField val allowPubOwnedAdView: Boolean,
    @JvmField val allowPubRenderedAttribution: Boolean,
    @JvmField val analyticsEventParameters: Bundle,
    @JvmField val bidResponse: String,
    @JvmField val bufferClickUrlAsReadyToPing: Boolean,
    @JvmField val cacheHitUrls: List<Uri>,
    @JvmField val nativeRequiredAssetViewability: Boolean,
    @JvmField val clickUrls: List<Uri>,
    @JvmField val componentStartTimeMillis: Int,
    @JvmField val contentUrl: String?,
    @JvmField val containerSizes: List<AdSizeConfig>,
    @JvmField val debugDialogString: String,
    @JvmField val debugSignals: JsonObject,
    @JvmField val extras: JsonObject,
    @JvmField val fillUrls: List<Uri>,
    @JvmField val forceDisableHardwareAcceleration: Boolean,
    @JvmField val id: String,
    @JvmField val impressionType: ImpressionType,
    @JvmField val impressionUrls: List<Uri>,
    @JvmField val ad: AdPayload?,
    @JvmField val requestId: String,
    @JvmField val orientation: Int,
    @JvmField val isClosableAreaDisabled: Boolean,
    @JvmField val isCollapsible: Boolean,
    @JvmField val isCustomCloseBlocked: Boolean,
    @JvmField val enableOmid: Boolean,
    @JvmField val isScrollAware: Boolean,
    @JvmField val manualTrackingUrls: List<Uri>,
    @JvmField val noFillUrls: List<Uri>,
    @JvmField val omidSettings: OmidSettings,
    @JvmField val parallelKey: String?,
    @JvmField val presentationUrls: List<Uri>,
    val presentationErrorTimeout: Duration,
    @JvmField val presentationErrorUrls: List<Uri>,
    @JvmField val qdata: String,
    @JvmField val recursiveRequestParameters: JsonObject,
    @JvmField val renderers: List<String>,
    @JvmField val renderSerially: Boolean,
    @JvmField val renderTestLabel: Boolean,
    val renderTimeout: Duration,
    @JvmField val backendQueryId: String,
    @JvmField val videoRewardUrls: List<Uri>,
    @JvmField val transactionId: String,
    @JvmField val validFromTimestamp: String,
    @JvmField val videoCompleteUrls: List<Uri>,
    @JvmField val videoStartUrls: List<Uri>,
    @JvmField val rewards: RewardConfig?,
    @JvmField val rtbNativeRequiredAssets: JsonObject,
    @JvmField val ruleLineExternalId: String,
    @JvmField val safeBrowsing: SafeBrowsingConfig,
    @JvmField val isAnalyticsLoggingEnabled: Boolean,
    @JvmField val showableImpressionType: ShowableImpressionType,
    @JvmField val testModeEnabled: Boolean,
    @JvmField val useThirdPartyContainerHeight: Boolean,
    @JvmField val watermark: String,
    @JvmField val offlineAdConfig: OfflineAdConfig?,
    @JvmField val requiredScreenHoldSec: Int,
    @JvmField val playPrewarmOptions: PlayPrewarmOptions?,
    @JvmField val networkPingConfig: NetworkPingConfig?,
    @JvmField val preloadSortValue: Double,
    @JvmField val preloadSortType: PreloadSortType,
    @JvmField val hasSlots: Boolean,
    @JvmField val flowControl: Boolean,
    val postClickLifecycleMonitoringDuration: Duration,
    @JvmField val responseInfoExtrasOverride: JsonObject,
    @JvmField val flags: Int,
) {
    companion object {
        /**
         * Adapter class names whose real class name the adapter data carries under "class_name". The SDK's list is
         * not known here, so it starts empty.
         */
        @JvmField
        val REMAPPED_ADAPTER_CLASS_NAMES: MutableSet<String> = LinkedHashSet()
    }
}
