// Stand-in for the next-gen Google Mobile Ads SDK's consent signal value type (obfuscated SDK internals, not served): the types the
// project's code names, each with the tag number written into a signal entry (numbered by this stand-in).
package ads_mobile_sdk

enum class AdDataType(val tag: Int) { BOOLEAN(0), NUMBER(1), STRING(2) }
