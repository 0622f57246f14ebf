// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): v_2 is the R8-renamed base ad type.
package com.vungle.ads;

public class v_2 {
}
