// Stand-in for a merged callback class of the next-gen Google Mobile Ads SDK's ad-response code (obfuscated SDK internals, not served; called members
// only, written from the callers in ads/util/AdResponseUtils.kt): the kind selects which callback an instance is.
package ads.util

class SelectorCallback(@JvmField val kind: Int)
