// Stand-in for a Unity Ads initialization listener (com.unity3d.ads.InitializationListener, not served): only what
// the project's code names.
package com.unity3d.ads;

public interface InitializationListener {
}
