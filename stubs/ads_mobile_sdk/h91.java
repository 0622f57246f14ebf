// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (ads_mobile_sdk.h91, not served): the native load listener that hands a load's outcome to its session.
package ads_mobile_sdk;

public class h91 {
    public final o8.c_2 session;

    public h91(o8.c_2 session) {
        this.session = session;
    }

    /** The load failed with [code]. */
    public void onAdFailedToLoad(int code) {
        session.failureCode = code;
    }
}
