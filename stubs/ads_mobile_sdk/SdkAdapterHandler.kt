// Stand-in for a component of the next-gen Google Mobile Ads SDK's ad WebView client (obfuscated SDK internals, not served): only named by the project's code.
package ads_mobile_sdk

interface SdkAdapterHandler
