// Stand-in for the next-gen Google Mobile Ads SDK's per-adapter status record (obfuscated SDK internals, not served): the state, configuration and start latency it is built with.
package ads_mobile_sdk

import app.signals.ConfigurationStatus
import kotlin.time.Duration

data class AdapterStatusEntry(
  val status: AdapterStatus,
  val configurationStatus: ConfigurationStatus?,
  val latency: Duration,
)
