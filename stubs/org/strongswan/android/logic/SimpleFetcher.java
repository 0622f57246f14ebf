// Stand-in for org.strongswan.android.logic.SimpleFetcher (strongSwan, device-level library, not served): only the
// member the project's code calls; no fetching here.
package org.strongswan.android.logic;

public class SimpleFetcher {
    /**
     * This stub makes no request and always returns null, unlike strongSwan's fetcher, which
     * fetches over HTTP.
     */
    public static Object a(String first, String second, byte[] data) { return null; }
}
