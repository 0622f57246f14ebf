// Stand-in (Meta Audience Network SDK, not served; called members only; written from the callers in app/adapter/DelegatingHolder.kt): the banner ad view and its accessor for the view's own configuration change.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /** Runs the view's own (RelativeLayout) configuration change handling. */
    public static void access$001(AdView view, Configuration configuration) {
        if (view != null) {
            view.onConfigurationChanged(configuration);
        }
    }
}
