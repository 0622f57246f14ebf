/*
 * Fills the global ad IDs, experiment numbers and protocol flags in AppConfig, first from bundled
 * string resources and then from Firebase Remote Config values. checkRemoteConfig is the entry
 * point: after the internetManager check it starts an IO coroutine that writes the resource
 * defaults, then calls fetchAndActivate, and on success lets applyAdConfig and
 * applyLangNativeExperiment read the activated values before reporting to the FetchCallback. It
 * also registers applyAdConfig with remoteConfigDataSource through onConfigUpdate. Order matters
 * because all three apply methods write the same shared AppConfig fields: the resource defaults
 * must be written before the remote values, or they would overwrite them.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import app.config.AppConfig
import app.internet.InternetManager
import app.remoteconfig2.RemoteConfigHolder
import app.splash.FetchCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto.AdIds
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto.ExpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class RemoteConfigManager(
    val remoteConfigDataSource: RemoteConfigHolder,
    private val internetManager: InternetManager,
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) {
    /**
     * Reports through fetchCallback as (success, message). The message is empty on success and
     * holds an error text otherwise.
     */
    fun checkRemoteConfig(
        fetchCallback: FetchCallback
    ) {
        try {
            // Only the true branch of this check writes any values. The false branch reports
            // failure at once, so AppConfig keeps whatever it held before, without even the
            // resource defaults.
            if (internetManager.a()) {
                // Fetch the remote values in the background and report the result to the caller
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs before the fetch so the bundled IDs are in place even when
                    // fetchAndActivate fails. On success, applyAdConfig then replaces them with
                    // the remote values.
                    applyStringResources()
                    // The listener is attached without an executor, so under the Tasks API it runs
                    // on the main thread, not on the IO coroutine that started the fetch.
                    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            applyAdConfig()
                            applyLangNativeExperiment()
                            fetchCallback.invoke(true, "")
                        } else {
                            // A failed task with no exception message still reports an empty
                            // string, so callers cannot tell failure from success by the message
                            // alone.
                            fetchCallback.invoke(false, task.exception?.message ?: "")
                        }
                    }
                }

                // Registered on the calling thread right after the coroutine is launched, without
                // waiting for the first fetch. The second block passed to onConfigUpdate is empty.
                with(remoteConfigDataSource) {
                    onConfigUpdate({ applyAdConfig() }, {})
                }

            } else {
                Log.e("TAG_REMOTE", "RemoteConfiguration: checkRemoteConfig: No Internet Found")
                // Called synchronously on the caller's thread, unlike the success and failure
                // reports, which come from the task listener.
                fetchCallback.invoke(
                    false, "No Internet Found"
                )
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Reads activated Remote Config values into AppConfig. A remote entry overrides the resource
     * default even when that entry turns the placement off. Malformed JSON makes gson throw, and
     * the catch at the end ends the method with every field assigned before the throw kept and the
     * rest left as they were.
     */
    fun applyAdConfig() {

        with(remoteConfig) {

            try {
                // The three experiment numbers are assigned before the ad JSON is checked, so they
                // update even when the JSON key is empty.
                AppConfig.expSplIapFtu = getLong("exp_spl_iap_ftu_169_wk_release")

                AppConfig.expSplIapRet = getLong("exp_spl_iap_ret_167_release")

                AppConfig.expIapServers = getLong("exp_iap_servers_167_release")

                val adIdsJson = getString("ad_release_158_2_4_8")


                // An empty ad JSON returns here, so every ID keeps its current value, such as the
                // resource default written earlier.
                if (adIdsJson.isEmpty()) return

                // Gson returns null for JSON such as "null", and that case also leaves the IDs as
                // they are.
                val adIds: AdIds = gson.fromJson(adIdsJson, AdIds::class.java) ?: return

                // Each ID follows the same rule. The entry must exist, have show true and carry a
                // non-empty adId, or the field becomes an empty string. For example, {show:false,
                // adId:"x"} gives "", and {show:true, adId:""} also gives "".
                AppConfig.splashResumeInterstitialId = adIds?.splashResumeInterstitial?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.newInterReturningSplashAdId = adIds?.newInterReturningSplashAdId?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.splashIapInterstitialId = adIds?.splashIapInterstitial?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.connectionInterstitialId = adIds?.connectionInterstitial?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.langListNativeId = adIds?.langListNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.langBottomBannerId = adIds?.langBottomBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.serverBannerId = adIds?.serverBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.disconnectInterstitialId = adIds?.disconnectInterstitial?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.successfulConnectionBannerId = adIds?.successfulConnectionBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.exitNativeId = adIds?.exitNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.allOtherScreenIntId = adIds?.allOtherScreenInt?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                // The URL and key entries from here to firestoreKeyV9 use the same show and adId
                // wrapper, but no resource default exists for them, so they stay empty until a
                // remote entry enables them.
                AppConfig.primaryUrlV9 = adIds?.primaryUrlV9?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.wireguardIpUrl1 = adIds?.wireguardIpUrl1?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.backupUrlV9 = adIds?.backupUrlV9?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.firestoreKeyV9 = adIds?.firestoreKeyV9?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                // The rewarded ID is taken from the entry named rewardedAdTime.
                AppConfig.rewardedAdId = adIds?.rewardedAdTime?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.splashBottomBannerId = adIds?.splashBottomBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.homeTopMediumBannerId = adIds?.homeTopMediumBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.locationBannerId = adIds?.locationBanner?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.speedTestNativeId = adIds?.speedTestNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.splitTunnelingNativeId = adIds?.splitTunnelingNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.connectionReportNativeId = adIds?.connectionReportNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.fullScreenNativeId = adIds?.fullScreenNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.fullScreenLanguageNativeId = adIds?.fullScreenLanguageNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

                AppConfig.fullScreenSplashNativeId = adIds?.fullScreenSplashNative?.takeIf { it.show }
                    ?.adId?.takeIf { it.isNotEmpty() } ?: ""

            // These flags are true only when the entry exists and its show is true. A missing
            // entry gives false.
            AppConfig.ikev2Flag = adIds?.ikev2Flag_c?.show ?: false
            adIds?.wireguardFlag?.show
            AppConfig.amneziaFlag = adIds?.amneziaFlag?.show ?: false



            } catch (ex: Exception) {
                ex.message
            }
        }

    }
    /**
     * Writes the IDs bundled as string resources into AppConfig and overwrites any value set
     * earlier. It sets none of the URLs, the key, the protocol flags or the experiment numbers.
     */
    fun applyStringResources() {
        AppConfig.splashResumeInterstitialId = context.getString(R.string.splash_resume_Interstitial)
        AppConfig.newInterReturningSplashAdId = context.getString(R.string.newInterAtReturningSplash)
        AppConfig.splashIapInterstitialId = context.getString(R.string.splash_iap_interstitial)
        AppConfig.splashBottomBannerId = context.getString(R.string.splash_bottom_Banner)
        AppConfig.langListNativeId = context.getString(R.string.langListNativeId)
        AppConfig.langBottomBannerId = context.getString(R.string.langBottomNativeId)
        AppConfig.connectionInterstitialId = context.getString(R.string.cn_Interstitial)
        AppConfig.connectionReportNativeId = context.getString(R.string.cr_nativeAdId)
        AppConfig.successfulConnectionBannerId = context.getString(R.string.or_connected_sb)
        AppConfig.rewardedAdId = context.getString(R.string.rewardedAdId)
        AppConfig.allOtherScreenIntId = context.getString(R.string.defaultInterAdId)
        AppConfig.serverBannerId = context.getString(R.string.serverBannerAdId)
        AppConfig.disconnectInterstitialId = context.getString(R.string.disconnect_AdID)
        AppConfig.exitNativeId = context.getString(R.string.exitNativeId)
        AppConfig.fullScreenNativeId = context.getString(R.string.fullScreenNativeId)
        AppConfig.fullScreenLanguageNativeId = context.getString(R.string.fullScreenLangNativeId)
        AppConfig.fullScreenSplashNativeId = context.getString(R.string.fullScreenSplashNativeId)
        AppConfig.homeTopMediumBannerId = context.getString(R.string.home_banner_id)
        AppConfig.locationBannerId = context.getString(R.string.location_screen_banner_id)
        AppConfig.speedTestNativeId = context.getString(R.string.connection_progress_native)
        AppConfig.splitTunnelingNativeId = context.getString(R.string.split_tunnel_native)


    }


    /*<------------------------------------applyLangNativeExperiment -------------------------------------->*/

    fun applyLangNativeExperiment() {
        try {
            // An empty value for this key ends the method with nothing parsed.
            val json_string = remoteConfig.getString("Lang_native_release_exp_113_2_0_3")

            if (json_string.isEmpty()) {
                return
            }

            // Parse errors and other exceptions go to the catch at the end and are not rethrown,
            // so the method never fails its caller.
            val expResponse: ExpResponse? = gson.fromJson(json_string, ExpResponse::class.java)
            if (expResponse != null) {
               var langNativeListShow_default = true

                var bottomNativeShow_default = true

                // When show is true the priority is used; otherwise the local default true is
                // used. The result is turned into a string, so show=false gives "true".
                val langNative_list =
                    (if (expResponse.langNativeList.show) expResponse.langNativeList.priority else langNativeListShow_default).toString()

                val langNative_bottom =
                    (if (expResponse.langBottomNative.show) expResponse.langBottomNative.priority else bottomNativeShow_default).toString()


                "$expResponse$langNative_list$langNative_bottom"

            }

        } catch (ex: Exception) {
            ex.toString()
        }
    }

}
