// Stand-in for an R8-renamed view of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): the view a banner ad renders into; a plain layout here.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class mj2 extends FrameLayout {
    public mj2(Context context) {
        super(context);
    }
}
