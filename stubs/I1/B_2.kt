// Stand-in for Navigation's NavHostController under its R8-renamed name (I1.B_2), with the internals
// NavHostFragment's setup reads and writes (ConfigCallback kind 6): the controller impl (b_5), the
// deep-link-handled flag (e) and the lazy graph inflater (h).
package I1

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import config.AppConfig
import navigation.NavEntryState

class B_2(val context: Context) {
    @JvmField val b_5 = ControllerImpl()
    @JvmField var e: Boolean = false
    @JvmField val h: Lazy<NavInflater> = lazy { NavInflater(context, b_5.navigatorProvider) }

    /** The state NavHostFragment saves under "android-support-nav:fragment:navControllerState". */
    fun saveState(): Bundle? {
        val state = Bundle()
        b_5.navigatorState?.let { state.putBundle("android-support-nav:controller:navigatorState", it) }
        b_5.backStackArray?.let { state.putParcelableArrayList("android-support-nav:controller:backStack", ArrayList(it.toList())) }
        if (b_5.destinationNames.isNotEmpty()) {
            state.putIntArray("android-support-nav:controller:backStackDestIds", b_5.destinationNames.keys.toIntArray())
            state.putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(b_5.destinationNames.values.map { it ?: "" }))
        }
        if (b_5.backStackMap.isNotEmpty()) {
            state.putStringArrayList("android-support-nav:controller:backStackStates", ArrayList(b_5.backStackMap.keys))
            for ((id, states) in b_5.backStackMap) {
                state.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", ArrayList(states.map { it.state }))
            }
        }
        if (e) state.putBoolean("android-support-nav:controller:deepLinkHandled", true)
        return if (state.isEmpty) null else state
    }

    class ControllerImpl {
        var owner: LifecycleOwner? = null
        /**
         * Ignores every event, whereas NavController's observer moves each back stack entry's
         * lifecycle with the host's.
         */
        val lifecycleObserver = LifecycleEventObserver { _, _ -> }
        var storeHolder: AppConfig.StoreViewModel? = null
        val backStack = ArrayDeque<NavEntryState>()
        /**
         * Holds only the graph navigator, whereas NavController also adds an ActivityNavigator.
         */
        val navigatorProvider = NavigatorProvider().apply { addNavigator(NavGraphNavigator(this)) }
        var navigatorState: Bundle? = null
        var backStackArray: Array<Bundle>? = null
        val backStackMap = LinkedHashMap<String, ArrayDeque<NavEntryState>>()
        val destinationNames = LinkedHashMap<Int, String?>()
        var graph: NavGraph? = null
        var startArgs: Bundle? = null

        /**
         * Only stores both, whereas NavController.setGraph also builds the back stack by going to
         * the graph's start destination.
         */
        fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
            this.graph = graph
            startArgs = startDestinationArgs
        }
    }
}
