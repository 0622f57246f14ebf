// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a protocol enum's unknown values.
package ads_mobile_sdk;

public enum qr0 {
    TAG_UNKNOWN,
    UNRECOGNIZED
}
