// Stand-in for com.inmobi.media.y5_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class y5_2 {
}
