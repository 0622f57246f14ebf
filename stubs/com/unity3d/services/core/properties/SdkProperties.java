// Stand-in for com.unity3d.services.core.properties.SdkProperties (Unity Ads internals, not served): only the members
// the project's code calls; no SDK logic.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void d(com.unity3d.ads.InitializationListener listener, int error, String message) {}
}
