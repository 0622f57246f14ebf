package ads.util

import ads_mobile_sdk.AdDataType
import ads_mobile_sdk.BaseConsentService
import json.JsonArrayBuilder
import json.JsonObjectBuilder

/**
 * Reads consent-related flag values, using JSON built here as their defaults.
 *
 * @param consentProvider The [ConsentProvider] passed to [BaseConsentService].
 */
class ConsentSignals(
  consentProvider: ConsentProvider
) : BaseConsentService(
  consentProvider
) {

  /**
   * Returns the value of the "gads:full_consent_check_map" flag.
   *
   * The default is a JSON array of objects, each holding a consent key, the value it is
   * matched against and the value type.
   *
   * @return The flag value as a JSON string.
   */
  fun readFullConsentCheckJson(): String {
    // Each entry is a separate JSON object in this array, so the default holds two checks in the
    // order they are added below.
    val consentChecks = JsonArrayBuilder()

    // gad_has_consent_for_cookies is matched against "0"
    consentChecks.add(
      JsonObjectBuilder().apply {
        putString("consent_key", "gad_has_consent_for_cookies")
        putString("consent_value_match", "0")
        // Both checks use value type 1 and compare against a string, so the match values stay
        // quoted text, not numbers.
        putNumber("consent_value_type", 1)
      }
    )

    // IABTCF_gdprApplies is matched against "1"
    consentChecks.add(
      JsonObjectBuilder().apply {
        putString("consent_key", "IABTCF_gdprApplies")
        putString("consent_value_match", "1")
        putNumber("consent_value_type", 1)
      }
    )
    // The built array is only the default; a set flag value replaces it, and the cast assumes the
    // flag reads back as a String.
    return getFlagValue("gads:full_consent_check_map", consentChecks.toString(), stringType) as String
  }


  companion object {

    /**
     * Builds a JSON object describing a single consent signal.
     * @param boundKey The name of the signal (e.g., "IABGPP_HDR_GppString").
     * @param contentType The [AdDataType] of the signal value.
     */
    @JvmStatic
    fun buildConsentEntry(boundKey: String, contentType: AdDataType): JsonObjectBuilder {
      // Both "bk" and "sk" take boundKey, so every entry built here maps a signal to itself under
      // one name.
      return JsonObjectBuilder().apply {
        putString("bk", boundKey)
        putString("sk", boundKey) // Both entries use the same key
        // The entry stores the type's tag number, not its name; e.g. buildConsentEntry("gad_rdp",
        // NUMBER) yields type equal to NUMBER's tag.
        putNumber("type", contentType.tag)
      }
    }
  }


  /**
   * Returns the value of the "gads:sp:json_string" flag.
   *
   * The default is a JSON array of consent signal entries, each naming a signal key and the
   * type of its value.
   *
   * @return The flag value as a JSON string.
   */
  fun readSignalsJson(): String {
    // Nineteen entries are listed; the keys are not sorted, and the array keeps this insertion
    // order in the default JSON.
    val signals = JsonArrayBuilder().apply {
      add(buildConsentEntry("IABTCF_AddtlConsent", AdDataType.STRING))
      add(buildConsentEntry("IABConsent_CMPPresent", AdDataType.BOOLEAN))
      add(buildConsentEntry("IABTCF_CmpSdkID", AdDataType.NUMBER))
      add(buildConsentEntry("IABConsent_ConsentString", AdDataType.STRING))
      add(buildConsentEntry("IABTCF_gdprApplies", AdDataType.NUMBER))
      add(buildConsentEntry("IABGPP_HDR_GppString", AdDataType.STRING))
      add(buildConsentEntry("IABGPP_GppSID", AdDataType.STRING))
      add(buildConsentEntry("gad_has_consent_for_cookies", AdDataType.NUMBER))
      add(buildConsentEntry("IABConsent_ParsedPurposeConsents", AdDataType.STRING))
      add(buildConsentEntry("personalized_ad_status", AdDataType.STRING))
      add(buildConsentEntry("IABTCF_PolicyVersion", AdDataType.NUMBER))
      add(buildConsentEntry("IABUSPrivacy_String", AdDataType.STRING))
      add(buildConsentEntry("IABTCF_PurposeConsents", AdDataType.STRING))
      add(buildConsentEntry("gad_rdp", AdDataType.NUMBER))
      add(buildConsentEntry("IABConsent_SubjectToGDPR", AdDataType.STRING))
      add(buildConsentEntry("IABTCF_TCString", AdDataType.STRING))
      add(buildConsentEntry("UPTC_UptcString", AdDataType.STRING))
      add(buildConsentEntry("IABConsent_ParsedVendorConsents", AdDataType.STRING))
      add(buildConsentEntry("UMP_eids", AdDataType.STRING))
    }
    // The same default-then-flag rule applies here: a set flag value wins over the array above.
    return getFlagValue("gads:sp:json_string", signals.toString(), stringType) as String
  }
}
