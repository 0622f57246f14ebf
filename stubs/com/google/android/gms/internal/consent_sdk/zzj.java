// Stand-in for com.google.android.gms.internal.consent_sdk.zzj, the consent SDK's ConsentInformation implementation
// (UMP, not served). No consent message is configured behind it: an update ends in success with NOT_REQUIRED and ads
// may be requested from then on, as the SDK answers where no consent is required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    /**
     * The context goes unused: the SDK keeps consent status in the app's preferences across
     * launches, while each instance here starts at UNKNOWN.
     */
    public zzj(Context context) {}

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
