/*
 * Bridges the initialization listener to the mediation SDK's InitializationCompleteCallback:
 * success passes straight through, and failure is logged as a warning before it is reported.
 */
package ads.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class VungleInitCallbackAdapter implements VungleInitListener {
    public final InitializationCompleteCallback initializationCallback;

    public VungleInitCallbackAdapter(InitializationCompleteCallback initializationCallback) {
        this.initializationCallback = initializationCallback;
    }

    @Override
    public void onSuccess() {
        initializationCallback.onInitializationSucceeded();
    }

    @Override
    public void onFailure(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        // The callback takes a message string, so the AdError's toString text is sent, which is
        // the same text just logged.
        initializationCallback.onInitializationFailed(error.toString());
    }
}
