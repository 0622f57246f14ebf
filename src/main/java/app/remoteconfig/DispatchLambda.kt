/*
 * Runs one of many small callbacks behind a single one-argument function, with the callback chosen
 * by the integer given at construction. The cases cover remote config setup and error logging,
 * context unwrapping, navigation helpers, view tree lookups, view model creation, string padding
 * and plugin lookups. Each case casts its argument to the type it expects, so an index must be
 * paired with a matching argument, and side-effect cases return Unit.
 */
package app.remoteconfig

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ResolveInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.R
import app.billing.BillingViewModel
import com.github.shadowsocks.plugin.Plugin
import com.github.shadowsocks.plugin.PluginConfiguration
import com.github.shadowsocks.plugin.PluginList
import com.github.shadowsocks.plugin.PluginManager
import com.github.shadowsocks.plugin.PluginOptions
import coroutines.ResponseTb
import coroutines.ScopedElement
import java.lang.ref.WeakReference
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import navigation.NavControllerViewModel
import navigation.NavDestination
import navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navigation.fragment.FragmentNavigator
import stepper.Stepper
import viewmodel.SavedStateViewModel

class DispatchLambda(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Indices 0 to 28 select a case. Any other value, negative ones included, falls to the last
     * branch, which calls step on a Stepper. A mismatched argument throws from its cast, except in
     * the as? cases.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val e = arg as Exception
            Log.e("TAG_REMOTE", "RemoteConfiguration: Error updating config", e)
            Unit
        }
        1 -> {
            val builder = arg as com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
            // Fetches give up after 10 seconds, and a fetched config is reused for 3600 seconds,
            // one hour, before a new fetch goes out.
            builder.setFetchTimeoutInSeconds(10)
            builder.setMinimumFetchIntervalInSeconds(3600)
            Unit
        }
        // Returns the base context one wrapper level down, or null when the context is not a
        // wrapper, so repeated calls can walk a wrapper chain.
        2 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }
        3 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }
        4 -> {
            val anim = arg as AnimBuilder
            anim.enter = 0
            anim.exit = 0
            Unit
        }
        5 -> {
            (arg as PopUpToBuilder).inclusive = true
            Unit
        }
        6 -> NavControllerViewModel()
        7 -> (arg as NavDestination).parent
        8 -> (arg as NavDestination).let { (it as? NavGraph)?.let { graph -> graph.findNode(graph.graphImpl.startDestinationId) } }
        9 -> (arg as View).parent as? View
        10 -> (arg as View).let {
            // The tag may hold the controller directly or through a WeakReference. A cleared
            // reference or any other tag yields null.
            when (val tag = it.getTag(R.id.nav_controller_view_tag)) {
                is WeakReference<*> -> tag.get() as NavController?
                is NavController -> tag
                else -> null
            }
        }
        11 -> {
            (arg as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        12 -> {
            BillingViewModel.PRODUCT_IDS
            (arg as List<*>?)?.isNotEmpty() ?: false
        }
        13 -> (arg as Pair<*, *>).second as String
        14 -> FragmentNavigator.ClearEntryStateViewModel()
        15 -> SavedStateViewModel((arg as CreationExtras).createSavedStateHandle())
        16 -> (arg as NavDestination).impl.id
        17 -> {
            (arg as NavOptionsBuilder).restoreState = true
            Unit
        }
        // Yields the parent only when this destination is that parent's start destination, for
        // example id 5 under a graph whose start id is 5. Otherwise the result is null.
        18 -> (arg as NavDestination).let { if (it.parent != null && it.parent?.graphImpl?.startDestinationId == it.impl.id) it.parent else null }
        19 -> (arg as NavDestination).let { if (it.parent != null && it.parent?.graphImpl?.startDestinationId == it.impl.id) it.parent else null }
        20 -> (arg as Sequence<*>).iterator()
        21 -> arg
        22 -> arg == null
        23 -> (arg as String).let {
            if (it.isBlank()) {
                // Non-blank text gets four leading spaces. Blank text shorter than four chars
                // becomes four spaces, and longer blank text is kept, so "ab" gives four spaces
                // plus "ab".
                if (it.length >= 4) it else "    "
            } else {
                "    $it"
            }
        }
        24 -> PluginConfiguration.b(arg as PluginOptions)
        25 -> PluginList.a(arg as Plugin)
        26 -> PluginManager.d(arg as ResolveInfo)
        27 -> arg as? ResponseTb
        28 -> arg as? ScopedElement
        else -> (arg as Stepper).step()
    }
}
