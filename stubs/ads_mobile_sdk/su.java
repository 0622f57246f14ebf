// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a protocol enum (a: by number, null when unknown).
package ads_mobile_sdk;

public enum su {
    UNRECOGNIZED;

    public static su a(int number) { return null; }
}
