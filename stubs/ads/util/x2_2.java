// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): byte-string access (a byte, a sub-range).
package ads.util;

public interface x2_2 {
    byte a(ads_mobile_sdk.ag3 buffer, int index);
    ads_mobile_sdk.ag3 a(ads_mobile_sdk.ag3 buffer, int start, int end);
}
