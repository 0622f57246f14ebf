// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): the SDK start callback.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
