// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle/Liftoff SDK, not served): keeps the privacy flags it is given.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static volatile Boolean ccpaStatus;
    private static volatile Boolean coppaStatus;

    private VunglePrivacySettings() {}

    public static void setCCPAStatus(boolean optedIn) {
        ccpaStatus = optedIn;
    }

    public static void setCOPPAStatus(boolean childDirected) {
        coppaStatus = childDirected;
    }

    /** The CCPA flag set last, or null before any. */
    public static Boolean getCCPAStatus() {
        return ccpaStatus;
    }

    /** The COPPA flag set last, or null before any. */
    public static Boolean getCOPPAStatus() {
        return coppaStatus;
    }
}
