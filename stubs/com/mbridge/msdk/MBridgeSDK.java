// Stand-in for com.mbridge.msdk.MBridgeSDK (Mintegral SDK, not served): only the members the project's code calls.
// It keeps the consent status it is given; there is no ad network behind it.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    private volatile int consentStatus = -1;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    /** Starts the SDK: there is no ad network behind this stand-in, so the start fails. */
    public void init(java.util.Map<String, String> config, Context context, com.mbridge.msdk.out.SDKInitStatusListener listener) {
        // Always fails, unlike the Mintegral SDK, which calls onInitSuccess when its start
        // succeeds.
        listener.onInitFail("Mintegral SDK is not available");
    }

    /** The last consent status set (-1 before any). */
    public int getConsentStatus() {
        return consentStatus;
    }
}
