/*
 * App-open ad loader on the waterfall path that passes its load callback and adapter reference to
 * VungleAdLoader. It offers no bidding token of its own.
 */
package waterfall

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2
import ads.vungle.VungleAdapterRef
import appopen.VungleAdLoader

class VungleAppOpenAdLoader(
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    adapter: VungleAdapterRef,
) :
    VungleAdLoader(callback, adapter) {


    /**
     * Returns null whatever configuration is passed in.
     */
    override fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    override fun loadAd(
        adConfig: d_2,
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {


    }


}
