/*
 * Process-wide mutable settings held only in memory. Nothing here persists them, so each new
 * process starts from the defaults below. @JvmStatic gives Java callers static accessors.
 */
package app.config

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Values from remote config (ad unit ids, server URLs, protocol flags, experiment variants; the
 * ad ids start from the bundled strings) and the premium/report flow flags.
 */
object AppConfig {

    /**
     * The ad unit ids stay empty until something assigns them.
     */
    @JvmStatic var splashResumeInterstitialId: String = ""
    @JvmStatic var newInterReturningSplashAdId: String = ""
    @JvmStatic var splashIapInterstitialId: String = ""
    @JvmStatic var connectionInterstitialId: String = ""
    @JvmStatic var langListNativeId: String = ""
    @JvmStatic var langBottomBannerId: String = ""
    @JvmStatic var serverBannerId: String = ""
    @JvmStatic var disconnectInterstitialId: String = ""
    @JvmStatic var successfulConnectionBannerId: String = ""
    @JvmStatic var exitNativeId: String = ""
    @JvmStatic var allOtherScreenIntId: String = ""
    @JvmStatic var rewardedAdId: String = ""
    @JvmStatic var splashBottomBannerId: String = ""
    @JvmStatic var homeTopMediumBannerId: String = ""
    @JvmStatic var locationBannerId: String = ""
    @JvmStatic var speedTestNativeId: String = ""
    @JvmStatic var splitTunnelingNativeId: String = ""
    @JvmStatic var connectionReportNativeId: String = ""
    @JvmStatic var fullScreenNativeId: String = ""
    @JvmStatic var fullScreenLanguageNativeId: String = ""
    @JvmStatic var fullScreenSplashNativeId: String = ""

    /**
     * The server list URLs and key stay empty until assigned.
     */
    @JvmStatic var primaryUrlV9: String = ""
    @JvmStatic var backupUrlV9: String = ""
    @JvmStatic var firestoreKeyV9: String = ""
    /**
     * wireguardIpUrl reads this field, so the two always hold the same value.
     */
    @JvmStatic var wireguardIpUrl1: String = ""

    /** The address the WireGuard endpoint IP is asked from (remote config's wireguardIpUrl1). */
    @JvmStatic val wireguardIpUrl: String get() = wireguardIpUrl1

    /**
     * Both protocol switches are off until set.
     */
    @JvmStatic var ikev2Flag: Boolean = false
    @JvmStatic var amneziaFlag: Boolean = false

    /** Experiments: first-launch splash paywall, returning-user splash paywall, servers paywall. */
    @JvmStatic var expSplIapFtu: Long = 0L
    @JvmStatic var expSplIapRet: Long = 0L
    @JvmStatic var expIapServers: Long = 0L

    /**
     * These getters are aliases with no storage of their own. mayFtuVariant reads expSplIapFtu,
     * while aprSplashVariant and rtuVersion read expSplIapRet. proServerVariant, experimentVariant
     * and variant all read expIapServers. Writing one field therefore changes every alias at once,
     * and all of them read 0 until set.
     */
    @JvmStatic val mayFtuVariant: Long get() = expSplIapFtu
    @JvmStatic val aprSplashVariant: Long get() = expSplIapRet
    @JvmStatic val rtuVersion: Long get() = expSplIapRet
    @JvmStatic val proServerVariant: Long get() = expIapServers
    @JvmStatic val experimentVariant: Long get() = expIapServers
    @JvmStatic val variant: Long get() = expIapServers

    /** Run with true when a purchase is completed. */
    @JvmStatic var onPurchaseCompleted: ((Boolean) -> Unit)? = null

    /**
     * Report screens start enabled; the other flow markers start false.
     */
    @JvmStatic var connectionReportEnabled: Boolean = true
    @JvmStatic var reportShown: Boolean = false
    @JvmStatic var splashPending: Boolean = false
    @JvmStatic var splashReturningShown: Boolean = false
    @JvmStatic var actionConfirmed: Boolean = false
    // True while the in-app update screen is open (ConnectFragmentCallback).
    @JvmStatic var isUpdateFlowActive: Boolean = false

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /** The same lookup typed by the caller: findChildViewById<TextView>(root, id). */
    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
