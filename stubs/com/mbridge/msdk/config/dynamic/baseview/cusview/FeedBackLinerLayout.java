// Stand-in for Mintegral's FeedBackLinerLayout (Mintegral SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
    /** The SDK's click handler for a radio button of its feedback form. */
    public static void b(FeedBackLinerLayout owner, RadioButton radioButton, View clicked) {
    }
}
