/*
 * Turns a JSON ad response and native ad mapper objects into the SDK's ad models, and holds small
 * static helpers for device state, hashing and collections. parseAdResponse is the main path: it
 * walks every key of the response once into local defaults, applies two rules after the loop, and
 * passes every value to one AdConfiguration constructor; any exception along the way yields null.
 * toNativeAd copies a NativeAdMapper's assets into a fresh NativeAdData. The network and telephony
 * helpers check hasPermission before touching a system service. resolveAdapterClassName is shared
 * by the response parser and getAdapterClassName.
 */
package ads.util

import adchoices.AdChoicesPlacement
import ads_mobile_sdk.AdConfiguration
import ads_mobile_sdk.AdContentType
import ads_mobile_sdk.AdEventValue
import ads_mobile_sdk.AdPayload
import ads_mobile_sdk.AdSizeConfig
import ads_mobile_sdk.AdType
import ads_mobile_sdk.ImageAsset
import ads_mobile_sdk.ImpressionType
import ads_mobile_sdk.JsonUtils
import ads_mobile_sdk.NativeAdData
import ads_mobile_sdk.NetworkPingConfig
import ads_mobile_sdk.OfflineAdConfig
import ads_mobile_sdk.OmidMediaType
import ads_mobile_sdk.OmidSessionType
import ads_mobile_sdk.OmidSettings
import ads_mobile_sdk.PingStrategy
import ads_mobile_sdk.PlayPrewarmOptions
import ads_mobile_sdk.PreloadSortType
import ads_mobile_sdk.RewardConfig
import ads_mobile_sdk.SafeBrowsingConfig
import ads_mobile_sdk.SdkLogger
import ads_mobile_sdk.ShowableImpressionType
import ads_mobile_sdk.UnknownKeyWarning
import ads_mobile_sdk.VideoContent

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager

import com.google.gson.JsonObject

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object AdResponseUtils {
  /**
   * Both start at -1L and are public vars, so any caller may overwrite them, with no
   * synchronization here.
   */
  @JvmField var firstTimestamp: Long = -1L
  @JvmField var secondTimestamp: Long = -1L
  /**
   * Each is built once when the object initializes, with a fixed even argument: the callback
   * fields use 0 through 28 and the action fields 0 through 12. Being vals, the same instances are
   * shared by every caller.
   */
  @JvmField val callback4 = SelectorCallback(4)
  @JvmField val callback6 = SelectorCallback(6)
  @JvmField val callback8 = SelectorCallback(8)
  @JvmField val callback10 = SelectorCallback(10)
  @JvmField val callback12 = SelectorCallback(12)
  @JvmField val callback14 = SelectorCallback(14)
  @JvmField val callback16 = SelectorCallback(16)
  @JvmField val callback18 = SelectorCallback(18)
  @JvmField val callback20 = SelectorCallback(20)
  @JvmField val callback22 = SelectorCallback(22)
  @JvmField val callback24 = SelectorCallback(24)
  @JvmField val callback26 = SelectorCallback(26)
  @JvmField val callback28 = SelectorCallback(28)
  @JvmField val action0 = SelectorAction(0)
  @JvmField val action2 = SelectorAction(2)
  @JvmField val action4 = SelectorAction(4)
  @JvmField val action6 = SelectorAction(6)
  @JvmField val action8 = SelectorAction(8)
  @JvmField val action10 = SelectorAction(10)
  @JvmField val action12 = SelectorAction(12)
  @JvmField val callback0 = SelectorCallback(0)
  @JvmField val callback2 = SelectorCallback(2)

  /**
   * Passes the index, the factor 31 and the list, which may be null, to HashCodes.combine.
   */
  @JvmStatic
  fun hashList(i: Int, list: List<*>?): Int = HashCodes.combine(i, 31, list)

  @JvmStatic
  fun getNetworkDetailedState(context: Context): Int {
    // Returns -1 both without the permission and when there is no active network, so callers
    // cannot tell those cases apart. Otherwise it returns the ordinal of the network's
    // DetailedState.
    if (hasPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
      // !! throws if the service lookup returns null. The ?.let returns from the whole function
      // with the ordinal.
      context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo?.let { return it.detailedState.ordinal }
    }
    return -1
  }

  @JvmStatic
  fun getTransportType(context: Context, networkCapabilities: NetworkCapabilities?): Int {
    // The permission is checked before the capabilities are looked at, so a caller without it gets
    // -1 even when capabilities are passed in.
    if (hasPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
      // A null capabilities object is handled like a missing permission and yields -1.
      if (networkCapabilities == null) return -1
      networkCapabilities.run {
        // Transports are tested in this order and the first match wins. Capabilities reporting
        // both transport 3 and transport 1 therefore map to 9, not 1, and any other transport
        // falls through to -1.
        if (hasTransport(3)) return 9
        if (hasTransport(1)) return 1
        if (hasTransport(0)) return 0
      }
    }
    return -1
  }

  @JvmStatic
  fun parseOrientation(str: String?): Int =
      when {
        // Matching is exact and case-sensitive: "Landscape" or null gives -1, which
        // parseAdResponse also uses as its default when the key is absent.
        str == "landscape" -> 6
        str == "portrait" -> 7
        else -> -1
      }

  @JvmStatic
  fun toNativeAd(nativeAdMapper: NativeAdMapper, adChoicePlacement: AdChoicesPlacement): NativeAdData {
    // Each call builds a new NativeAdData. The content type is always NATIVE and the template id
    // always 6, whatever the mapper holds.
    val nativeAd = NativeAdData()
    nativeAd.contentType = AdContentType.NATIVE
    nativeAd.templateId = 6
    // Only the first image becomes the main image, and a null or empty image list leaves mainImage
    // null.
    val firstImage = nativeAdMapper.images?.firstOrNull()
    // A missing image URI is replaced by Uri.EMPTY, so ImageAsset always receives a non-null Uri.
    // Drawable, scale and size are passed as given.
    nativeAd.mainImage =
        firstImage?.let { image ->
          ImageAsset(
              image.drawable,
              image.uri ?: Uri.EMPTY,
              image.scale,
              image.width,
              image.height,
          )
        }
    // The icon uses the same URI fallback, and a null icon leaves icon null.
    nativeAd.icon =
        nativeAdMapper.icon?.let { icon ->
          ImageAsset(
              icon.drawable,
              icon.uri ?: Uri.EMPTY,
              icon.scale,
              icon.width,
              icon.height,
          )
        }
    // Only text assets that are present are kept.
    for ((key, value) in
        mapOf(
            "headline" to nativeAdMapper.headline,
            "body" to nativeAdMapper.body,
            "advertiser" to nativeAdMapper.advertiser,
            "call_to_action" to nativeAdMapper.callToAction,
            "store" to nativeAdMapper.store,
            "price" to nativeAdMapper.price,
        )) {
      if (value != null) {
        nativeAd.textAssets[key] = value
      }
    }
    nativeAd.mediaContent = nativeAdMapper.mediaContent
    // Only the mapper's flag is read here. The VideoContent is a new empty instance, not built
    // from the mapper's media content.
    nativeAd.videoContent = (if (nativeAdMapper.hasVideoContent) VideoContent() else null)
    nativeAd.extras = nativeAdMapper.extras
    nativeAd.overrideImpressionRecording = nativeAdMapper.overrideImpressionRecording
    nativeAd.overrideClickHandling = nativeAdMapper.overrideClickHandling
    nativeAd.adChoicePlacement = adChoicePlacement
    return nativeAd
  }

  /**
   * Returns null instead of throwing. Any exception from a malformed value, such as asJsonObject
   * on a string or asString on an object, is reported and swallowed. componentStartTimeMillis is
   * not read from the JSON and goes straight into the result.
   */
  @JvmStatic
  fun parseAdResponse(
      json: JsonObject,
      componentStartTimeMillis: Int,
  ): AdConfiguration? {
    try {
      // Every field gets a default so a response missing any key still builds a complete
      // AdConfiguration: lists start empty, JSON objects as new empty objects, and durations at
      // zero.
      val renderers = ArrayList<String>()
      var adType = AdType.UNKNOWN
      val clickUrls = ArrayList<Uri>()
      val impressionUrls = ArrayList<Uri>()
      val adLoadUrls = ArrayList<Uri>()
      var impressionType = ImpressionType.FORMAT_DEFAULT
      val videoStartUrls = ArrayList<Uri>()
      val videoRewardUrls = ArrayList<Uri>()
      val videoCompleteUrls = ArrayList<Uri>()
      val fillUrls = ArrayList<Uri>()
      val noFillUrls = ArrayList<Uri>()
      val presentationUrls = ArrayList<Uri>()
      val presentationErrorUrls = ArrayList<Uri>()
      val manualTrackingUrls = ArrayList<Uri>()
      val containerSizes = ArrayList<AdSizeConfig>()
      val adapters = ArrayList<String>()
      val adSizes = ArrayList<AdSizeConfig>()
      var data = JsonObject()
      var debugSignals = JsonObject()
      var extras = JsonObject()
      var presentationErrorTimeout: Duration = Duration.ZERO
      // With no omid_settings key, OMID stays UNKNOWN with no session and the session service off.
      var omidSettings = OmidSettings(
          OmidMediaType.UNKNOWN,
          OmidSessionType.NONE,
          false,
          "",
          "",
      )
      var showableImpressionType = ShowableImpressionType.FORMAT_DEFAULT
      var renderTimeout: Duration = Duration.ZERO
      var rtbNativeRequiredAssets = JsonObject()
      val cacheHitUrls = ArrayList<Uri>()
      // Bundle.EMPTY is a shared immutable bundle, so downstream code must not write into it. Only
      // the analytics key replaces it.
      var analyticsEventParameters = Bundle.EMPTY
      var safeBrowsing = SafeBrowsingConfig()
      var preloadSortType = PreloadSortType.FIFO
      var recursiveRequestParameters = JsonObject()
      var postClickLifecycleMonitoringDuration: Duration = Duration.ZERO
      var responseInfoExtrasOverride = JsonObject()

      // Missing string keys leave empty strings rather than null.
      var activeView = ""
      var adapterResponseInfoKey = ""
      var adSourceName = ""
      var adSourceInstanceName = ""
      var adSourceInstanceId = ""
      var debugDialogString = ""
      var id = ""
      var requestId = ""
      var qdata = ""
      var backendQueryId = ""
      var transactionId = ""
      var validFromTimestamp = ""
      var ruleLineExternalId = ""
      var watermark = ""
      var preloadSortValue = 0.0
      // These stay null unless their key appears, unlike the string fields above.
      var contentUrl: String? = null
      var ad: AdPayload? = null
      var parallelKey: String? = null
      var rewards: RewardConfig? = null
      var offlineAdConfig: OfflineAdConfig? = null
      var playPrewarmOptions: PlayPrewarmOptions? = null
      var networkPingConfig: NetworkPingConfig? = null
      var allowPubOwnedAdView = false
      var allowPubRenderedAttribution = false
      var bufferClickUrlAsReadyToPing = false
      var nativeRequiredAssetViewability = false
      var forceDisableHardwareAcceleration = false
      // -1 matches parseOrientation's result for unknown values, so an absent orientation and an
      // unrecognised one look the same.
      var orientation = -1
      var isClosableAreaDisabled = false
      var isCollapsible = false
      var isCustomCloseBlocked = false
      var enableOmid = false
      var isScrollAware = false
      var renderSerially = false
      var renderTestLabel = false
      var isAnalyticsLoggingEnabled = false
      var testModeEnabled = false
      var useThirdPartyContainerHeight = false
      var requiredScreenHoldSec = 0
      var hasSlots = false
      var flowControl = false
      var adapterOnlyThirdPartyImpression = false
      var allocationId = ""
      var adNetworkClassName = ""
      var adSourceId = ""
      var bidResponse = ""
      var adEventValue: AdEventValue? = null

      // Keys arrive in whatever order Gson yields them, so no case may rely on another key having
      // been seen already. The cross-field rules run after the loop instead.
      for ((key, value) in json.entrySet()) {
        when (key) {
          "ad_source_instance_name" -> adSourceInstanceName = value.asString
          "debug_signals" -> debugSignals = value.asJsonObject
          "omid_settings" -> {
            val omidJson = value.asJsonObject
            // A missing or out-of-range media_type gives UNKNOWN: for example, 2 maps to UNKNOWN
            // and then to session NONE, while 0 or 1 always get a JAVASCRIPT session.
            val mediaType =
                when (JsonUtils.getInt(omidJson, "media_type", -1)) {
                  0 -> OmidMediaType.DISPLAY
                  1 -> OmidMediaType.VIDEO
                  else -> OmidMediaType.UNKNOWN
                }
            val sessionType =
                when (mediaType) {
                  OmidMediaType.UNKNOWN -> OmidSessionType.NONE
                  else -> OmidSessionType.JAVASCRIPT
                }
            // javascript_session_service_enabled defaults to true here, unlike the false in the
            // default settings above.
            omidSettings = OmidSettings(
                mediaType,
                sessionType,
                JsonUtils.getBoolean(omidJson, "javascript_session_service_enabled", true),
                JsonUtils.getString(omidJson, "omid_partner_name", ""),
                JsonUtils.getString(omidJson, "omid_html", ""),
            )
          }
          "offline_ad_config" -> offlineAdConfig = ResponseParsers.parseOfflineAdConfig(value.asJsonObject)
          "swipeable_interstitial_ad_config" ->
              JsonUtils.asJsonObjectOrNull(value)?.let {
                // When the helper yields null for a non-object value, the hold stays 0 instead of
                // the parse failing.
                requiredScreenHoldSec = JsonUtils.getInt(it, "required_screen_hold_sec", 0)
              }
          "presentation_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { presentationUrls.add(it) }
              }
          "network_ping_config" -> {
            // Reset first, so a config without a ping_strategy object ends as null. A strategy
            // without max_attempts still gets 1 attempt with zero initial backoff.
            networkPingConfig = null
            if (value.isJsonObject && value.asJsonObject.has("ping_strategy")) {
              val strategy = value.asJsonObject.get("ping_strategy")
              if (strategy.isJsonObject) {
                val strategyJson = strategy.asJsonObject
                networkPingConfig = NetworkPingConfig(
                    PingStrategy(
                        JsonUtils.getInt(strategyJson, "max_attempts", 1),
                        JsonUtils.getInt(strategyJson, "initial_backoff_ms", 0),
                        JsonUtils.getBoolean(strategyJson, "buffer_after_max_attempts", false),
                        JsonUtils.getDouble(strategyJson, "backoff_multiplier"),
                    )
                )
              }
            }
          }
          "play_prewarm_options" -> {
            // Unlike network_ping_config, a non-object value here throws and fails the whole
            // response.
            val prewarmJson = value.asJsonObject
            playPrewarmOptions = PlayPrewarmOptions(
                JsonUtils.getBoolean(prewarmJson, "enable_prewarming", false),
                JsonUtils.getString(prewarmJson, "prefetch_url", ""),
                JsonUtils.getBoolean(prewarmJson, "skip_offline_notification_flow", false),
            )
          }
          "parallel_key" -> parallelKey = value.asString
          "ad_source_name" -> adSourceName = value.asString
          "preload_sort_type" -> preloadSortType = PreloadSortType.fromValue(value.asInt)
          "backend_query_id" -> backendQueryId = value.asString
          "nofill_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { noFillUrls.add(it) }
              }
          "is_custom_close_blocked" -> isCustomCloseBlocked = value.asBoolean
          "orientation" -> orientation = parseOrientation(value.asString)
          "enable_omid" -> enableOmid = value.asBoolean
          "buffer_click_url_as_ready_to_ping" -> bufferClickUrlAsReadyToPing = value.asBoolean
          "showable_impression_type" -> showableImpressionType = ShowableImpressionType.fromValue(value.asInt)
          "ad_sizes" ->
              value.asJsonArray.forEach { element ->
                ConfigParsers.parseAdSize(element.asJsonObject)?.let { adSizes.add(it) }
              }
          "adapters" ->
              value.asJsonArray.forEach { element ->
                val adapterName: String? = element.asString
                if (adapterName != null) {
                  adapters.add(adapterName)
                }
              }
          "test_mode_enabled" -> testModeEnabled = value.asBoolean
          "extras" -> extras = value.asJsonObject
          "ad_event_value" -> adEventValue = ConfigParsers.parseAdEventValue(value.asJsonObject)
          "allow_pub_rendered_attribution" -> allowPubRenderedAttribution = value.asBoolean
          "presentation_error_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { presentationErrorUrls.add(it) }
              }
          "ad_type" -> adType = AdType.fromName(value.asString.uppercase(Locale.ROOT))
          "is_scroll_aware" -> isScrollAware = value.asBoolean
          "fill_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { fillUrls.add(it) }
              }
          "allocation_id" -> allocationId = value.asString
          "video_complete_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { videoCompleteUrls.add(it) }
              }
          "active_view" -> activeView = value.toString()
          "valid_from_timestamp" -> validFromTimestamp = value.asString
          "ad_source_instance_id" -> adSourceInstanceId = value.asString
          "click_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { clickUrls.add(it) }
              }
          "safe_browsing" -> safeBrowsing = ConfigParsers.parseSafeBrowsing(value.asJsonObject)
          "imp_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { impressionUrls.add(it) }
              }
          "rtb_native_required_assets" -> rtbNativeRequiredAssets = value.asJsonObject
          "render_timeout_ms" -> renderTimeout = value.asInt.milliseconds
          "content_url" -> contentUrl = value.asString
          "force_disable_hardware_acceleration" -> forceDisableHardwareAcceleration = value.asBoolean
          "watermark" -> watermark = value.asString
          "native_required_asset_viewability" -> nativeRequiredAssetViewability = value.asBoolean
          "ad" -> {
            // hasSlots is set inside this case because the slots live in the parsed ad's own JSON.
            // A missing or empty slots array counts as no slots.
            val parsedAd = ResponseParsers.parseAd(value.asJsonObject)
            ad = parsedAd
            val slots = parsedAd.adJson?.let { JsonUtils.getJsonArray(it, "slots") }
            hasSlots = slots != null && slots.size() > 0
          }
          "id" -> id = value.asString
          "data" -> data = value.asJsonObject
          "request_id" -> requestId = value.asString
          "render_test_label" -> renderTestLabel = value.asBoolean
          "qdata" -> qdata = value.asString
          "ad_load_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { adLoadUrls.add(it) }
              }
          "is_closable_area_disabled" -> isClosableAreaDisabled = value.asBoolean
          "presentation_error_timeout_ms" -> presentationErrorTimeout = value.asInt.milliseconds
          "debug_dialog_string" -> debugDialogString = value.asString
          "response_info_extras_override" ->
              responseInfoExtrasOverride = JsonUtils.asJsonObjectOrNull(value) ?: JsonObject()
          "container_sizes" ->
              value.asJsonArray.forEach { element ->
                ConfigParsers.parseAdSize(element.asJsonObject)?.let { containerSizes.add(it) }
              }
          "impression_type" -> impressionType = ImpressionType.fromValue(value.asInt)
          "analytics_event_name_to_parameters_map" ->
              analyticsEventParameters = JsonUtils.toBundle(value.asJsonObject)
          "transaction_id" -> transactionId = value.asString
          "rewards" -> rewards = ResponseParsers.parseRewards(value)
          "adapter_response_info_key" -> adapterResponseInfoKey = value.asString
          "cache_hit_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { cacheHitUrls.add(it) }
              }
          "preload_sort_value" -> preloadSortValue = value.asDouble
          "allow_pub_owned_ad_view" -> allowPubOwnedAdView = value.asBoolean
          "recursive_request_parameters" -> recursiveRequestParameters = value.asJsonObject
          "is_collapsible" -> isCollapsible = value.asBoolean
          "ad_source_id" -> adSourceId = value.asString
          "post_click_lifecycle_monitoring_duration_ms" ->
              postClickLifecycleMonitoringDuration = value.asInt.milliseconds
          "adapter_only_third_party_impression" -> adapterOnlyThirdPartyImpression = value.asBoolean
          "bid_response" -> bidResponse = value.asString
          "video_start_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { videoStartUrls.add(it) }
              }
          "ad_network_class_name" -> adNetworkClassName = value.asString
          "video_reward_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { videoRewardUrls.add(it) }
              }
          "use_third_party_container_height" -> useThirdPartyContainerHeight = value.asBoolean
          "renderers" ->
              value.asJsonArray.forEach { element ->
                val rendererName: String? = element.asString
                if (rendererName != null) {
                  renderers.add(rendererName)
                }
              }
          "is_analytics_logging_enabled" -> isAnalyticsLoggingEnabled = value.asBoolean
          "rule_line_external_id" -> ruleLineExternalId = value.asString
          "manual_tracking_urls" ->
              value.asJsonArray.forEach { element ->
                Uri.parse(element.asString)?.let { manualTrackingUrls.add(it) }
              }
          "render_serially" -> renderSerially = value.asBoolean
          "flow_control" -> flowControl = value.asBoolean
          // Keys that are not recognized are only logged.
          else -> SdkLogger.log(UnknownKeyWarning(key))
        }
      }

      // && binds tighter than ||, so the rule is: a third-party callback impression type, or a
      // native ad with adapter-only third-party impressions. Because it runs after the loop, it
      // wins over any showable_impression_type key. For example, impression_type
      // THIRD_PARTY_SDK_CALLBACK with a different showable_impression_type still ends as
      // THIRD_PARTY_SDK_CALLBACK.
      if (impressionType == ImpressionType.THIRD_PARTY_SDK_CALLBACK ||
          adType == AdType.NATIVE && adapterOnlyThirdPartyImpression) {
        showableImpressionType = ShowableImpressionType.THIRD_PARTY_SDK_CALLBACK
      }

      // This runs after the loop because a resolved name can depend on data, which may come after
      // adapters in the JSON. Each entry is replaced in place, keeping list order.
      adapters.replaceAll { resolveAdapterClassName(data, it) }

      // Arguments are positional and many neighbours share a type (Strings, Booleans, Uri lists),
      // so a swap would still compile. The argument order must follow the AdConfiguration
      // constructor exactly. The trailing 0 is a constant, not taken from the JSON.
      return AdConfiguration(
          activeView, adapters, data, adapterResponseInfoKey, adLoadUrls, adNetworkClassName,
          adSizes, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId, adType,
          adEventValue, allocationId, allowPubOwnedAdView, allowPubRenderedAttribution,
          analyticsEventParameters, bidResponse, bufferClickUrlAsReadyToPing, cacheHitUrls,
          nativeRequiredAssetViewability, clickUrls, componentStartTimeMillis, contentUrl,
          containerSizes, debugDialogString, debugSignals, extras, fillUrls,
          forceDisableHardwareAcceleration, id, impressionType, impressionUrls, ad, requestId,
          orientation, isClosableAreaDisabled, isCollapsible, isCustomCloseBlocked, enableOmid,
          isScrollAware, manualTrackingUrls, noFillUrls, omidSettings, parallelKey,
          presentationUrls, presentationErrorTimeout, presentationErrorUrls, qdata,
          recursiveRequestParameters, renderers, renderSerially, renderTestLabel, renderTimeout,
          backendQueryId, videoRewardUrls, transactionId, validFromTimestamp, videoCompleteUrls,
          videoStartUrls, rewards, rtbNativeRequiredAssets, ruleLineExternalId, safeBrowsing,
          isAnalyticsLoggingEnabled, showableImpressionType, testModeEnabled,
          useThirdPartyContainerHeight, watermark, offlineAdConfig, requiredScreenHoldSec,
          playPrewarmOptions, networkPingConfig, preloadSortValue, preloadSortType, hasSlots,
          flowControl, postClickLifecycleMonitoringDuration, responseInfoExtrasOverride, 0
      )
    } catch (e: Exception) {
      // The message falls back to the exception's class name when it has none, so no report entry
      // is added as null.
      ConfigParsers.errorReport(e, e).messages.add(e.message ?: e.javaClass.name)
      return null
    }
  }

  @JvmStatic
  fun resolveAdapterClassName(adapterData: JsonObject, className: String): String {
    // Some adapters carry their real class name inside the adapter data.
    if (AdConfiguration.REMAPPED_ADAPTER_CLASS_NAMES.contains(className)) {
      // A missing class_name makes get return null so asString throws, and a non-string value also
      // throws. Both cases are caught and the original name is kept.
      return try {
        adapterData.get("class_name").asString
      } catch (e: Exception) {
        className
      }
    }
    return className
  }

  /** [resolveAdapterClassName] over the SDK's JSON object (AdapterDataMapper holds the adapter data in that form). */
  @JvmStatic
  fun getAdapterClassName(adapterData: json.JsonObjectBuilder, className: String): String =
      resolveAdapterClassName(adapterData.json, className)

  /**
   * The capacity is sized so the default 0.75 load factor holds expectedSize entries without a
   * rehash. For example, 2 gives 3 and 10 gives 10 / 0.75 + 1 = 14.33, truncated to 14. Sizes of
   * 1073741824 and above are capped at Int.MAX_VALUE.
   */
  @JvmStatic
  fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> =
      LinkedHashMap(
          if (expectedSize < 3) expectedSize + 1
          else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
          else Int.MAX_VALUE
      )

  /**
   * 0 is the platform's granted result, so any denial returns false.
   */
  @JvmStatic
  fun hasPermission(context: Context, permissionName: String): Boolean =
      context.checkSelfPermission(permissionName) == 0

  @JvmStatic
  fun hasDuplicates(list: List<*>): Boolean {
    // A list with zero or one element cannot repeat, so no set is built.
    if (list.size < 2) {
      return false
    }
    // Equality follows equals and hashCode: [a, b, a] has size 3 but its set has size 2, so the
    // result is true. Null elements are allowed because HashSet accepts one null.
    val set = HashSet(list)
    return list.size != set.size
  }

  // A zero byte followed by the first four bytes of the SHA-1 digest.
  @JvmStatic
  @Throws(NoSuchAlgorithmException::class)
  fun truncatedSha1(first: ByteArray, second: ByteArray): ByteArray? {
    // getInstance throws NoSuchAlgorithmException if no provider offers SHA-1, which @Throws
    // declares for Java callers.
    val digest = MessageDigest.getInstance("SHA-1")
    // The four fixed bytes are hashed before both inputs, and the update order is part of the
    // result: swapping first and second gives a different digest.
    digest.update(byteArrayOf(0, 0, 0, 16))
    digest.update(first)
    digest.update(second)
    val hash = digest.digest()
    if (hash.size < 4) {
      return null
    }
    return byteArrayOf(0, hash[0], hash[1], hash[2], hash[3])
  }

  @JvmStatic
  fun <T> newListWithCapacity(capacity: Int): List<T> {
    // A zero capacity returns the shared immutable empty list, so a caller that casts the result
    // to a mutable list and adds to it fails only in this case.
    if (capacity == 0) {
      return Collections.emptyList()
    }
    // A positive capacity gives a new ArrayList whose size is still 0. A negative capacity makes
    // the ArrayList constructor throw IllegalArgumentException.
    return ArrayList(capacity)
  }

  @JvmStatic
  fun getDataNetworkType(context: Context): Int {
    // READ_PHONE_STATE is enough on any API level, while READ_BASIC_PHONE_STATE counts only on API
    // 33 and up. For example, API 32 with only the basic permission returns 0.
    if (!hasPermission(context, "android.permission.READ_PHONE_STATE") &&
        (Build.VERSION.SDK_INT < 33 || !hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE"))) {
      return 0
    }
    // !! throws if no TelephonyManager service is returned.
    return context.getSystemService(TelephonyManager::class.java)!!.dataNetworkType
  }
}
