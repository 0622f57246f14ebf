// Stand-ins for next-gen Google Mobile Ads SDK internals (obfuscated SDK internals, not served) that ads.util.AdUtils uses:
// only the members the project's code calls; no SDK logic.
package ads_mobile_sdk

import android.net.Uri
import json.JsonObjectBuilder
import json.JsonValue
import kotlin.time.Duration

/** Reads a JSON value as an object. */
object ae1 {
  /** value when it is a JSON object, otherwise null. */
  @JvmStatic
  fun a(value: JsonValue): JsonObjectBuilder? = value as? JsonObjectBuilder
}

/** A public error of an ad response. */
class mn(@JvmField val description: String, @JvmField val code: Int)

/** A parsed ad response. */
class ft(
  @JvmField val adapterReplacementKey: String,
  @JvmField val postBody: String,
  @JvmField val requestUrl: String,
  @JvmField val responseBody: String,
  @JvmField val responseHeaders: JsonObjectBuilder,
  @JvmField val biddingData: JsonObjectBuilder,
  @JvmField val publicError: mn?,
  @JvmField val gwsQueryId: String,
  @JvmField val inspectorExtras: JsonObjectBuilder,
  @JvmField val isIdless: Boolean,
  @JvmField val latency: Long,
  @JvmField val maxParallelRenderers: Int,
  @JvmField val noFillUrls: List<Uri>,
  val refreshInterval: Duration,
  val refreshLoadDelay: Duration,
  @JvmField val responseCode: Int,
  @JvmField val responseInfoExtras: JsonObjectBuilder,
  @JvmField val analyticsEventId: String,
)

/** A protobuf extension registry (none is served). */
class ki0

/** Owner of the extension-registry loader's logger. */
class xs

/** Current app settings: per-format settings by lowercase format name. */
abstract class ug {
  abstract fun r(): Map<String, Any?>
}

/** Settings of one format: its ad unit rules. */
abstract class f7_2 {
  abstract fun o(): List<*>
}

/** An ad unit rule: include patterns (q), exclude patterns (p) and the ad unit id it selects (o). */
abstract class b7 {
  abstract fun q(): List<*>

  abstract fun p(): List<*>

  abstract fun o(): String
}
