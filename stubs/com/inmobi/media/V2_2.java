// Stand-in for com.inmobi.media.V2_2 (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class V2_2 {
}
