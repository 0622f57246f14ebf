/*
 * Callback with two outcomes for SDK initialization: success, or failure carrying an AdError.
 */
package ads.vungle;

import com.google.android.gms.ads.AdError;

public interface VungleInitListener {
    void onSuccess();

    void onFailure(AdError error);
}
