// Stand-in for the AdMob Vungle adapter's app open ad base (VungleAppOpenAd; the adapter is not served): holds the load callback and
// the adapter reference; subclasses give the bidding token and load the ad.
package appopen

import ads.vungle.VungleAdapterRef
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2

abstract class VungleAdLoader(
  @JvmField val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
  @JvmField val adapter: VungleAdapterRef,
) {
  abstract fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String?

  abstract fun loadAd(adConfig: d_2, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration)
}
