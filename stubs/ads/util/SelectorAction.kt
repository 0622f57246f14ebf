// Stand-in for a merged action class of the next-gen Google Mobile Ads SDK's ad-response code (obfuscated SDK internals, not served; called members
// only, written from the callers in ads/util/AdResponseUtils.kt): the kind selects which action an instance is.
package ads.util

class SelectorAction(@JvmField val kind: Int)
