// Stand-in for the next-gen Google Mobile Ads SDK's ad format enum (obfuscated SDK internals, not served): only the members the project's code calls.
package ads_mobile_sdk

enum class AdFormat { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN }
