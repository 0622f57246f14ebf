// Stand-in for the next-gen Google Mobile Ads SDK's consent flag reader (obfuscated SDK internals, not served): reads a flag from
// the consent provider's flag store, falling back to its default; only the members the project's code calls.
package ads_mobile_sdk

import ads.util.ConsentProvider

open class BaseConsentService(consentProvider: ConsentProvider) : hm(consentProvider) {
  /** Type of string flags. */
  val stringType: Class<*> = hm.o

  fun getFlagValue(key: String, default: Any, type: Class<*>): Any = a(key, default, type)
}
