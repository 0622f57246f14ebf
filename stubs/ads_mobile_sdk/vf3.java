// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a wrapped long value.
package ads_mobile_sdk;

public class vf3 {
    public final long value;

    public vf3(long value) {
        this.value = value;
    }
}
