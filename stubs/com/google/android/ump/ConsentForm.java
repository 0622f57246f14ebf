// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump, not served): the consent form and its dismissal callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form was dismissed or not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
