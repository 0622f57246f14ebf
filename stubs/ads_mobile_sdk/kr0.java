// Stand-in (SDK internals under an obfuscated name, called members only; written from the callers in app/ads5/ConfigApi.kt): an ad format enum.
package ads_mobile_sdk;

public enum kr0 {
    FORMAT_UNKNOWN, FORMAT_BANNER, FORMAT_INTERSTITIAL, FORMAT_REWARDED, FORMAT_REWARDED_INTERSTITIAL,
    FORMAT_APP_OPEN, FORMAT_NATIVE, FORMAT_ICON, FORMAT_SWIPEABLE_INTERSTITIAL, UNRECOGNIZED
}
