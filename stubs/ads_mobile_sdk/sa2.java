// Stand-in for ads_mobile_sdk.sa2 (obfuscated Google Mobile Ads next-gen SDK internals, not served): only the members the project's code calls; no SDK logic.
package ads_mobile_sdk;

public class sa2 {
}
