// Stand-in for the next-gen Google Mobile Ads SDK's flag store as the consent service reads it (SDK internals under this package, not served).
package ads.util

open class ConsentProvider : FlagSource()
