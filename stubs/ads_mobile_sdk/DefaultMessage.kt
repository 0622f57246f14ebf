// Stand-in for an R8-renamed protobuf-lite message of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): only its default instance is used.
package ads_mobile_sdk

class DefaultMessage private constructor() {
  companion object {
    private val DEFAULT = DefaultMessage()

    @JvmStatic fun getDefaultInstance(): DefaultMessage = DEFAULT
  }
}
