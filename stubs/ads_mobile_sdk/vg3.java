// Stand-in (SDK internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a coded output (a: where its bytes go).
package ads_mobile_sdk;

public class vg3 {
    /** Takes one byte at a time. */
    public interface Sink {
        void write(byte b);
    }

    public Sink a;
}
