// Stand-in for com.inmobi.media.Gi (InMobi SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.inmobi.media;

public class Gi {
    public static Object a() { return null; }
}
