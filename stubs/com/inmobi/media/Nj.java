// Stand-in for com.inmobi.media.Nj (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class Nj {
    /** The SDK's click handler for an image of its ad views. */
    public static void a(Nj owner, Image image, View clicked) {
    }
}
