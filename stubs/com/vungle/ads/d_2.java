// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): d_2 is the R8-renamed AdConfig; only the members the project's code sets.
package com.vungle.ads;

public class d_2 {
    public String watermark;
    public int adOrientation;
}
