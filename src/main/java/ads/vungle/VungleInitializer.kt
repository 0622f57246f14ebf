/*
 * Starts the Vungle SDK once and fans its single result out to every caller that asked meanwhile.
 * The first caller claims the initializing flag, applies the COPPA setting from the AdMob request
 * configuration, queues itself and requests init; callers arriving during init are only queued,
 * and callers after a finished init are answered at once. onSuccess or onError notifies and clears
 * the queue and resets the flag, so a failed start can be tried again.
 */
package ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.vungle.ads.B0_2
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

object VungleInitializer : InitializationListener {

	/**
	 * Set by the caller that starts init and reset in both result callbacks.
	 */
	private val initializing = AtomicBoolean(false)

	private val pendingListeners = ArrayList<VungleInitListener>()

	init {
		B0_2.setIntegrationName("admob", "7.7.2.0".replace('.', '_'))
	}

	@JvmStatic
	fun applyChildDirectedStatus(requestConfiguration: RequestConfiguration) {
		when {
			requestConfiguration.tagForChildDirectedTreatment == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE ||
					requestConfiguration.tagForUnderAgeOfConsent == RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE ->
				VunglePrivacySettings.setCOPPAStatus(true)
			requestConfiguration.tagForChildDirectedTreatment == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE ||
					requestConfiguration.tagForUnderAgeOfConsent == RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE ->
				VunglePrivacySettings.setCOPPAStatus(false)
		}
	}

	fun initialize(appId: String, context: Context, listener: VungleInitListener) {
		if (B0_2.isInitialized()) {
			listener.onSuccess()
			return
		}

		// getAndSet makes the check and the claim one step, so two callers cannot both start init.
		val isInitializing = initializing.getAndSet(true)
		if (isInitializing) {
			pendingListeners.add(listener)
			return
		}

		val requestConfiguration = MobileAds.getRequestConfiguration()
		applyChildDirectedStatus(requestConfiguration)
		// The starting caller is queued before init is requested, so a synchronous callback reaches it too.
		pendingListeners.add(listener)
		B0_2.init(context, appId, this)
	}

	override fun onError(error: VungleError) {
		val loadAdError = VungleMediationAdapter.getAdError(error)
		pendingListeners.forEach { it.onFailure(loadAdError) }
		pendingListeners.clear()
		initializing.set(false)
	}

	override fun onSuccess() {
		pendingListeners.forEach {
			it.onSuccess()
		}
		pendingListeners.clear()
		initializing.set(false)
	}
}
