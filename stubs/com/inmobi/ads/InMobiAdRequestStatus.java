// Stand-in for com.inmobi.ads.InMobiAdRequestStatus (InMobi SDK, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
