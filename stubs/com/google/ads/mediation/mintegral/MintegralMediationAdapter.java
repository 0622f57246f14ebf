// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): the AdMob Mintegral mediation adapter (not served): its log tag and the Mintegral SDK it starts (none is set here).
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
    /** The Mintegral SDK instance; unset, as no Mintegral SDK is here. */
    public static com.mbridge.msdk.MBridgeSDK e;
}
