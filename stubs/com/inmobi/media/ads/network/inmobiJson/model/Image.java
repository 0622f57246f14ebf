// Stand-in for InMobi's ad-markup image model (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
