// Stand-in for the next-gen Google Mobile Ads SDK's response info (obfuscated SDK internals, not served): only the members the project's code reads.
package adcore;

public class AdResponseInfo {
    /** The name of the ad source (network) that filled the request. */
    public final String adSourceName;

    public AdResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }
}
