// Stand-in for the next-gen Google Mobile Ads SDK's ad load callback (not served), which this tree names
// adload.AdLoadCallback: one of the two methods is called per load.
package adload;

public interface AdLoadCallback {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(AdErrorInfo error);
}
