// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (ads_mobile_sdk.uc2, not served): a native ad request.
// There is no ad network behind it: a load ends in the listener's failure callback with no fill, as the SDK's does when nothing fills.
package ads_mobile_sdk;

public class uc2 {
    /** The SDK's "no fill" error code. */
    public static final int NO_FILL = 3;

    public void a(h91 listener, boolean preload) {
        listener.onAdFailedToLoad(NO_FILL);
    }
}
