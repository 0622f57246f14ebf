// Stand-in (SDK internals under an obfuscated name, called members only; written from the callers in app/ads5/ConfigApi.kt): a user population enum (a: by number, null when unknown).
package ads_mobile_sdk;

public enum g52 {
    USER_POPULATION_UNSPECIFIED;

    public static g52 a(int number) { return null; }
}
