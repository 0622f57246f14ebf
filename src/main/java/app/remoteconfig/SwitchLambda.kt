/*
 * Routes single-argument callbacks to one of many unrelated behaviours, chosen by the integer type
 * code fixed at construction: remote-config results, navigation options and back-stack entries,
 * country pickers, database inserts, LiveData updates, lock release, feedback and premium flows.
 * `obj` and `arg` are captured when the instance is built, and `value` arrives on each `invoke`.
 * Each branch casts all three to the types it expects, so the code, the captured objects and the
 * caller's value must agree, or a `ClassCastException` is thrown. Most branches return `Unit`, but
 * codes 2 and 10 to 14 return whatever their call produces.
 */
package app.remoteconfig

import androidx.navigation.AnimBuilder
import navigation.GiftboxPlan
import navigation.NavDestination as HomeFallbackPlan
import androidx.navigation.NavOptionsBuilder as HomePlan
import androidx.navigation.NavOptions as NavigationOptions
import navigation.Navigator
import androidx.navigation.PopUpToBuilder
import navigation.NavGraph as SecondSessionBannerPlan
import navigation.SendRequest
import navigation.resolveArgs

import servers.ServerSelector

import android.content.Context as HostContext


import sheets.SheetDialog

import database.ServerInserter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.lifecycle.MediatorLiveData

import app.analytics2.AnalyticsLogger
import app.connect.ProviderFactory
import app.dispatch.DispatchTask
import app.feedback.FeedbackCallback
import app.premium.callbacks.May2026SplashFtuPlan
import app.splash.FetchCallback
import app.ui.binding.NativeBannerBinding

import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.github.shadowsocks.Core
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.Field
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ca_2
import com.inmobi.media.Nf
import com.inmobi.media.Pc_2
import com.inmobi.media.pi
import com.inmobi.media.xk
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.activities.VPNActivity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment

import androidx.sqlite.SQLiteConnection as SupportDatabase
import androidx.sqlite.SQLiteStatement as SupportStatement

import kotlinx.coroutines.sync.Mutex as SuspendLock

import handler.HandlerScheduler

import de.blinkt.openvpn.core.OpenVPNService

import app.common.RepeatOnLifecycleHelper

import kotlin.jvm.internal.I_2

import org.amnezia.awg.backend.GoBackend

import org.strongswan.android.logic.CharonVpnService

import functions.ArgFunction

import serverlist.ServerListStore

/** Single-argument callback whose behaviour is selected by `$type`. */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(private val `$type`: Int, private val obj: Any?, private val arg: Any?) : ArgFunction {
    /**
     * Codes 0 to 15 have their own branches, and every other code falls through to the premium
     * branch at the end.
     */
    override fun invoke(value: Any?): Any? = when (`$type`) {
        0 -> {
            val it = value as Boolean
            val onResult = arg as FetchCallback
            if (it) {
                Log.i("TAG_REMOTE", "Remote fetched successfully")
                val remoteConfigManager = obj as RemoteConfigManager
                // Both apply calls finish before `onResult` runs, so the callback sees the newly
                // activated ad and experiment settings.
                remoteConfigManager.applyAdConfig()
                remoteConfigManager.applyLangNativeExperiment()
                onResult.invoke(true, "Config Fetched and Updated")
            } else {
                Log.e("TAG_REMOTE", "checkRemoteConfig: Error while fetching remote values")
                onResult.invoke(false, "Error while fetching values")
            }
            Unit
        }
        1 -> {
            val `$this$navOptions` = value as HomePlan
            // Enter and exit start at -1 and keep that value unless `DispatchLambda(4)` changes
            // them, whereas pop enter and pop exit stay -1 whatever it does.
            val animBuilder = AnimBuilder()
            animBuilder.enter = -1
            animBuilder.exit = -1
            DispatchLambda(4).invoke(animBuilder)
            `$this$navOptions`.anim {
                enter = animBuilder.enter
                exit = animBuilder.exit
                popEnter = -1
                popExit = -1
            }
            val homeFallbackPlan = obj as HomeFallbackPlan
            // The pop-up logic runs only for a `SecondSessionBannerPlan`, and any other
            // destination gets just the animations.
            if (homeFallbackPlan is SecondSessionBannerPlan) {
                // Pop up to the graph's start destination unless the hierarchy already contains the current destination's parent
                var anyMatch = false
                // Walks from the destination through each value `DispatchLambda(7)` yields and
                // stops at the first one equal to the current entry's route. `generateSequence`
                // ends at null and never yields it, so a null route, as when there is no current
                // entry, never matches.
                for (element in generateSequence<Any>(homeFallbackPlan, DispatchLambda(7))) {
                    val navAction = arg as GiftboxPlan
                    if (element == navAction.navController.currentEntry()?.route) {
                        anyMatch = true
                        break
                    }
                }
                if (!anyMatch) {
                    val navAction = arg as GiftboxPlan
                    val graph = navAction.navController.graph()
                    // The last element reached from the graph via `DispatchLambda(8)` supplies the
                    // id to pop up to.
                    val popUpToId = (generateSequence<Any>(graph, DispatchLambda(8)).last() as HomeFallbackPlan).impl.id
                    val popUpToBuilder = PopUpToBuilder()
                    DispatchLambda(5).invoke(popUpToBuilder)
                    // `inclusive` is whatever `DispatchLambda(5)` left on the builder.
                    `$this$navOptions`.popUpTo(popUpToId) { inclusive = popUpToBuilder.inclusive }
                }
            }
            Unit
        }
        2 -> {
            val backStackEntry = value as SendRequest
            // Stays null when the entry has no destination or the navigator returns null, and null
            // is what the caller gets back.
            var result: SendRequest? = null
            val entry: HomeFallbackPlan? = backStackEntry.destination
            if (entry != null) {
                val stateHolder = backStackEntry.stateHolder
                val arguments: Bundle? = stateHolder.arguments()
                val navOptions = arg as NavigationOptions?
                val processor = obj as Navigator<HomeFallbackPlan>
                val newDest: HomeFallbackPlan? = processor.navigate(entry, arguments, navOptions)
                if (newDest != null) {
                    // When the navigator hands back the same destination, the existing entry is
                    // reused. Otherwise a new entry is built with arguments resolved for the new
                    // destination.
                    result = if (newDest == entry) backStackEntry
                    else processor.provider().createBackStackEntry(newDest, newDest.resolveArgs(stateHolder.arguments()))
                }
            }
            result
        }
        3 -> {
            val model = value as CountryModel
            val name = model.name
            (obj as I_2).b = name
            val binding = arg as NativeBannerBinding
            (binding.icon as MaterialTextView).text = name
            val imgFlag = binding.callToAction as ImageView
            // `lowercase()` ignores the device locale, so a code "US" is passed as "us".
            ViewExtensions.loadImage(model.code.lowercase(), imgFlag)
            Unit
        }
        4 -> {
            val info = value as String
            (obj as ServerSelector).invoke(info)
            (arg as SheetDialog).dismiss()
            Unit
        }
        5 -> {
            (obj as SwitchLambda).invoke(value as CountryModel)
            (arg as SheetDialog).dismiss()
            Unit
        }
        6 -> {
            (obj as HandlerScheduler).handler.removeCallbacks(arg as DispatchTask)
            Unit
        }
        7 -> {
            val connection = value as SupportDatabase
            val inserter: ServerInserter = (obj as ServerListStore).invalidationTracker
            val servers = arg as ArrayList<*>
            // Lists 27 columns with 27 placeholders, and `bind` must fill all of them. With INSERT
            // OR REPLACE, a row whose key conflicts with an existing one replaces that row.
            val statement: SupportStatement = connection.prepare("INSERT OR REPLACE INTO `servers_list` (`id`,`countryName`,`city_name`,`flag`,`time_zone`,`lat`,`lng`,`ip_address`,`protocol`,`server_content`,`amnezia_content`,`type`,`user_name`,`password`,`server_type`,`ping`,`domain`,`port`,`encryption_method`,`excluded_protocols`,`shadow_socks_countries_list`,`ikev2_countries_list`,`total_users`,`allowed_users`,`remote_id`,`server_speed`,`cpu_usage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
            // `use` closes the one prepared statement even if a step throws, so it is never left
            // open.
            statement.use { stmt ->
                for (element in servers) {
                    // Null entries are skipped rather than inserted.
                    val t = element ?: continue
                    inserter.bind(stmt, t)
                    stmt.step()
                    // Resetting after each step lets the same statement be bound again for the
                    // next server.
                    stmt.reset()
                }
            }
            Unit
        }
        8 -> {
            val result = (arg as DispatchLambda).invoke(value)
            (obj as MediatorLiveData<Any?>).value = result
            Unit
        }
        9 -> {
            (obj as SuspendLock).unlock(null)
            Unit
        }
        10 -> {
            val document = value as MutableDocument
            // Returns the call's result instead of `Unit`.
            Field.a(obj as Field, arg as EvaluationContext, document)
        }
        11 -> Ca_2.a(obj as Ca_2, arg as Nf, value as pi)
        // Codes 12 to 14 make the same call and differ only in `arg`'s type, which picks the
        // overload.
        12 -> Pc_2.a(obj as Pc_2, arg as AdMetaInfo, value as InMobiNative)
        13 -> Pc_2.a(obj as Pc_2, arg as InMobiAdRequestStatus, value as InMobiNative)
        14 -> Pc_2.a(obj as Pc_2, arg as xk, value as InMobiNative)
        15 -> {
            val feedbackActions = value as List<*>
            val feedBackFragment = obj as FeedBackFragment
            val activity = feedBackFragment.activity
            // Nothing is shown once the fragment is detached from its activity.
            if (activity != null) {
                // Each lambda builds a fresh callback object every time it fires.
                RepeatOnLifecycleHelper.showLocationPicker(activity, feedbackActions, arg as String, { FeedbackCallback(feedBackFragment, 12).invoke(it) }, { ProviderFactory(1).invoke() })
            }
            Unit
        }
        else -> {
            val it = value as Boolean
            val premiumFragment = obj as PremiumFragment
            // Only a `true` result can log the event. The stop-and-restart steps below run for
            // `false` too.
            if (it) {
                val successCallback = premiumFragment.premiumSource
                if (successCallback is May2026SplashFtuPlan) {
                    // The event is logged only on success and only when the fragment's callback is
                    // the first-time splash source (May2026SplashFtuPlan).
                    AnalyticsLogger.logEvent("splash_first_time_subscription")
                }
            }
            val vpnStart = ProviderFactory(1)
            // This cast sits outside both `try` blocks, so a non-`Context` `arg` throws before any
            // backend is touched.
            val context: Context = arg as HostContext
            // Stop whichever VPN backend is currently running
            try {
                // The checks run in a fixed order, and only the first backend found active is
                // stopped.
                if (OpenVPNService.K) {
                    context.startService(Intent(context, OpenVPNService::class.java).setAction(OpenVPNService.DISCONNECT_VPN))
                } else if (AppPreferences.getLastConnectedServer().protocol.startsWith("shadowsocks", ignoreCase = true)) {
                    Core.stopService()
                } else if (GoBackend.VpnService.n) {
                    val intent = Intent(context, GoBackend.VpnService::class.java)
                    intent.action = "disconnect_vpn"
                    context.startForegroundService(intent)
                } else if (CharonVpnService.isIkeV2Connected()) {
                    val stopIntent = Intent(context, CharonVpnService::class.java).setAction("org.strongswan.android.CharonVpnService.DISCONNECT")
                    context.startForegroundService(stopIntent)
                }
            } catch (e: Exception) { }
            try {
                val intent2 = Intent(context, VPNActivity::class.java)
                intent2.setFlags(335577088)
                context.startActivity(intent2)
                // Runs only after `startActivity` succeeds, and only if the fragment still has an
                // activity.
                premiumFragment.activity?.finishAffinity()
            } catch (e: Exception) { }
            Unit
        }
    }
}
