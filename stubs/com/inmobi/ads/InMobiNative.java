// Stand-in for com.inmobi.ads.InMobiNative (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.ads;

public class InMobiNative extends InMobiAdBase {
}
