package ads.util

import ads_mobile_sdk.AdapterStatus
import ads_mobile_sdk.AdapterStatusEntry
import app.signals.ConfigurationStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Provides utility functions for creating [AdapterStatusEntry] data objects.
 */
object AdapterStatusUtils {

  /**
   * Creates an [AdapterStatusEntry] object and adds it to a map under [adapterName].
   *
   * @param adapterStatusMap The map to add the status to.
   * @param adapterName The name of the adapter.
   * @param configurationStatus The [ConfigurationStatus] stored in the entry.
   * @param adapterStatus The [AdapterStatus] of the adapter.
   * @param initializationLatency The initialization latency in milliseconds.
   */
  @JvmStatic
  fun putAdapterStatus(
    adapterStatusMap: LinkedHashMap<String, Any?>,
    adapterName: String,
    configurationStatus: ConfigurationStatus?,
    adapterStatus: AdapterStatus,
    initializationLatency: Long
  ) {
    // An existing entry under adapterName is replaced; the LinkedHashMap keeps the first insertion
    // position.
    adapterStatusMap.put(
      adapterName,
      AdapterStatusEntry(
        adapterStatus,
        configurationStatus,
        initializationLatency.toDuration(DurationUnit.MILLISECONDS)
      )
    )
  }
}
