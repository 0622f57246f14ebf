// Stand-in for the next-gen Google Mobile Ads SDK's trustless token (obfuscated SDK internals, not served): the token string.
package ads_mobile_sdk

data class TrustlessToken(val token: String)
