// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a protocol enum.
package ads_mobile_sdk;

public enum wn {
    UNKNOWN,
    COLLECTED_BIDDING_SIGNAL
}
