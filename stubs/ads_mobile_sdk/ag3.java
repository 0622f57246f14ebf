// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a byte string over an array a.
package ads_mobile_sdk;

public class ag3 {
    public final byte[] a;

    public ag3(byte[] a) {
        this.a = a;
    }

    public byte a(int index) { return a[index]; }
}
