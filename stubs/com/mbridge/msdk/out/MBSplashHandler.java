// Stand-in for com.mbridge.msdk.out.MBSplashHandler (Mintegral splash ad, not served): no splash ad is ever loaded, so
// show() has nothing to put in the container.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container) {}
}
