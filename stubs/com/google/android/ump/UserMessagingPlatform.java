// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump, not served): only the members the project's code calls.
// No consent message is configured behind this stand-in, so there is never a form to show: the form call reports
// "dismissed" at once with no error, as the SDK does when no form is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static zzj consentInformation;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new zzj(context.getApplicationContext());
        return consentInformation;
    }

    /**
     * Ignores activity, which the SDK uses to present the form when required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
