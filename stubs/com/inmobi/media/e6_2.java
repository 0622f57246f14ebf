// Stand-in for com.inmobi.media.e6_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class e6_2 {
}
