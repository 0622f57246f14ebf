// Stand-in for com.inmobi.sdk.SdkInitializationListener (InMobi SDK, not served): told when the SDK's start ends.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
