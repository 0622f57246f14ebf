// Stand-in for the AdMob Mintegral mediation adapter's rewarded-ad base (adapter internals under this package, not served): holds the
// load callback, the cache handle and the loaded Mintegral handler (delegate.target), which stays empty: no Mintegral ad ever loads.
package app.mediation

import android.content.Context
import app.data.ConfigApi
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

abstract class BaseAdapter(
  @JvmField val callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
  @JvmField val cache: ConfigApi,
) : MediationRewardedAd {

  /** The loaded Mintegral ad handler. */
  class Delegate(@JvmField val target: Any?)

  @JvmField var delegate: Delegate? = null

  abstract override fun showAd(context: Context)
}
