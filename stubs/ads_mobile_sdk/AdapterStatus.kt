// Stand-in for the next-gen Google Mobile Ads SDK's adapter initialization state (obfuscated SDK internals, not served): only what the project's code names.
package ads_mobile_sdk

enum class AdapterStatus { NOT_READY, READY }
