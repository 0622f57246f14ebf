// Stand-in for the Vungle/Liftoff SDK (not served): m_2 is the R8-renamed native ad MediaView; a plain layout here.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class m_2 extends FrameLayout {
    public m_2(Context context) {
        super(context);
    }
}
