/*
 * Wraps one of four splash tasks as a no-argument function chosen by the integer type. Type 0
 * starts ad loading and preloading for the splash screen, picking Yandex or the fragment's own ad
 * managers from preferences. Type 1 records that navigation happened and leaves the splash screen.
 * Type 2 and every other type pass their target, extra and flag to InMobiBanner or
 * XmlElementParser and return that call's result; types 0 and 1 return Unit.
 */
package app.splash

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import actions.ActionCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.show.AdHolder
import app.ads.show.NativeAds
import args.SplashArgs
import bundles.BundleFactory
import com.bumptech.glide.AppPreferences
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.PublisherCallbacks
import com.inmobi.media.XmlElementParser
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import events.PlacementEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads4.AdLoadListener
import navigation.ViewUtils
import org.xmlpull.v1.XmlPullParser
import placements.AdPlacement
import results.AdResult
import tasks.PingScope

/**
 * Extra carries a second argument whose class depends on the type: an activity, a BooleanRef,
 * publisher callbacks or an element parser.
 */
class SplashCallable(
    val type: Int,
    val target: Any?,
    val extra: Any?,
    val flag: Boolean,
) : () -> Any? {

    /**
     * Fixes type 1 with the fragment as target and the BooleanRef as extra.
     */
    constructor(navigatedRef: Ref.BooleanRef, flag: Boolean, fragment: SplashFragment) : this(1, fragment, navigatedRef, flag)
    /**
     * Fixes type 3, which reaches the final branch like any type above 2.
     */
    constructor(xmlPullParser: XmlPullParser, flag: Boolean, element: XmlElementParser) : this(3, xmlPullParser, element, flag)

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val fragment = target as SplashFragment
                val activity = extra as FragmentActivity
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    delay(350)
                }

                // Any exception in the block, including one from a null preferences object, is
                // captured and dropped, so this branch still returns Unit.
                runCatching {
                    val languageShown = AppPreferences.prefs?.getBoolean("language_activity_shown", false)!!
                    // The language-screen ad is prepared only while language_activity_shown is
                    // false; Yandex loads a native ad by unit id, otherwise the full-screen native
                    // is preloaded and a LANGUAGES placement event is sent.
                    if (!languageShown) {
                        if (AppPreferences.isYandexEnabled() == true) {
                            val adUnitId = activity.getString(R.string.yandex_native_unit_id)
                            NativeAds.loadNativeAd(activity, adUnitId)
                        } else {
                            fragment.fullScreenNativeManager.preload(AdPlacement.FULL_SCREEN_LANGUAGE)
                            fragment.connectionViewModel
                                .handleIntent(PlacementEvent(AdPlacement.LANGUAGES))
                        }
                    }

                    if (AppPreferences.isYandexEnabled() == true) {

                        val isNewFirstUser = AppPreferences.prefs?.getBoolean("is_new_first_user", false)!!

                        // is_new_first_user picks which of the two Yandex interstitial unit ids is
                        // requested.
                        val adUnitId = if (isNewFirstUser) {
                            activity.getString(R.string.yandex_interstitial_new_id)
                        } else {
                            activity.getString(R.string.yandex_interstitial_returning_id)
                        }

                        // Leaves loadCompleted false before the new load begins.
                        if (AdHolder.loadCompleted) {
                            AdHolder.loadCompleted = false
                        }

                        // Replaces any loader already stored in AdHolder, so only the newest
                        // request stays reachable from there.
                        AdHolder.interstitialAdLoader = InterstitialAdLoader(activity).apply {
                            setAdLoadListener(AdLoadListener(6))
                        }
                        val configuration = AdRequestConfiguration.Builder(adUnitId).build()
                        AdHolder.interstitialAdLoader?.loadAd(configuration)

                    } else {

                        val isNewFirstUser =
                            AppPreferences.prefs?.getBoolean("is_new_first_user", false)!!
                        // With is_new_first_user true the SPLASH_RETURNING result is retried and
                        // the splash native is preloaded; otherwise SPLASH_FTU is retried with a
                        // PingScope callback and nothing is preloaded.
                        if (isNewFirstUser){
                            fragment.interstitialAdsConfig.retryAds(
                                AdResult.SPLASH_RETURNING,
                                ActionCallback(6)
                            )
                            fragment.fullScreenNativeManager.preload(AdPlacement.FULL_SCREEN_SPLASH)
                        }else{
                            fragment.interstitialAdsConfig.retryAds(
                                AdResult.SPLASH_FTU,
                                PingScope()
                            )
                        }

                    }
                }
            }
            1 -> {
                val navigatedRef = extra as Ref.BooleanRef
                // The ref is set before navigating, so it reads true even if the navigation call
                // throws.
                navigatedRef.element = true
                val fragment = target as SplashFragment
                if (flag) {
                    ViewUtils.navigate(fragment, R.id.splash_fragment, R.id.mainFragment, null)
                } else {
                    ViewUtils.navigate(fragment, R.id.splash_fragment, R.id.premium_fragment, BundleFactory.create(SplashArgs.DEFAULT))
                }
            }
            2 -> {
                val publisherCallbacks = extra as PublisherCallbacks
                return InMobiBanner.applyCallbacks(target as InMobiBanner, publisherCallbacks, flag)
            }
            else -> {
                 val element = extra as XmlElementParser
                 return XmlElementParser.parse(target as XmlPullParser, flag, element)
            }
        }
        return Unit
    }
}
