package ads.util

import ads_mobile_sdk.hm

/** Reads SDK flag values. */
class FlagConfig(flagSource: FlagSource) : hm(flagSource) {

  /** Timeout for the full load of the JS engine. Defaults to 60 seconds. */
  fun getJsEngFullLoadTimeoutMillis(): Long {
    return (a(
      "gads:js_eng_full_load:timeout_millis",
      TextUtils2.toDuration(60, Rb.c_2.SECONDS, "gads:js_eng_full_load:timeout_millis"),
      hm.j
    ) as Rb.a_2).b
  }

  /** The experiment id from the SDK core constants; empty by default. */
  fun getExperimentId(): String = a("gads:sdk_core_constants:experiment_id", "", hm.o) as String
}
