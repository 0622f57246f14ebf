// Stand-in for com.inmobi.sdk.InMobiSdk (InMobi SDK, not served): only the members the project's code calls.
// It is never initialised here (no account, no network), and keeps the GDPR consent object it is given.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private static volatile JSONObject gdprConsent;
    private static volatile boolean initialized;

    private InMobiSdk() {}

    /**
     * Always false here, as nothing sets initialized; the InMobi SDK returns true once init
     * succeeds.
     */
    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }

    /** The consent object passed last, or null. */
    public static JSONObject getGdprConsent() {
        return gdprConsent;
    }

    /** Hands the start's outcome to the listener: a message is a failure, null a success. */
    public static void b(SdkInitializationListener listener, String message) {
        listener.onInitializationComplete(message == null ? null : new Error(message));
    }
}
