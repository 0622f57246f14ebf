// Stand-in for the AdMob InMobi mediation adapter's native ad wrapper (InMobiNativeWrapper; the adapter is not served): the InMobi native ad it wraps.
package media.cache;

public class NativeDelegatingAdapter {
    public final Object target;

    public NativeDelegatingAdapter(Object target) {
        this.target = target;
    }
}
