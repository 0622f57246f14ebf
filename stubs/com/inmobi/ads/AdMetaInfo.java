// Stand-in for com.inmobi.ads.AdMetaInfo (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.ads;

public class AdMetaInfo {
}
