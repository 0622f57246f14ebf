/*
 * Shows a splash ad over the current screen. showAd casts the context to Activity, adds a new
 * RelativeLayout to the window's content view and passes it to the delegate's target as an
 * MBSplashHandler. Nothing happens when delegate is null.
 */
package app.ads

import app.data.ConfigApi
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.mediation.BaseAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.mbridge.msdk.out.MBSplashHandler

class SplashAdapter(
    callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    cache: ConfigApi,
) : BaseAdapter(callback,cache) {

    override fun showAd(context: Context) {
        (context as Activity).let {
            (delegate)?.let { delegate ->
                val container = RelativeLayout(context)
                val contentView = it.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                // The container is added before the target's null check, so it joins the content
                // view even when target is null.
                contentView!!.addView(container)
                (delegate.target as MBSplashHandler?)?.show(container)
            }
        }
    }
}
