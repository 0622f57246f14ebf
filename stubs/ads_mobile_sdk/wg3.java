// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a value built from vf3.
package ads_mobile_sdk;

public class wg3 {
    public static wg3 a(vf3 value) { return new wg3(); }
}
