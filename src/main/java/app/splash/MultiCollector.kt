/*
 * A single FlowCollector class whose emit dispatches on kind and casts target to the type that
 * kind expects. An unhandled kind throws IllegalArgumentException on its first value, not at
 * construction. Kinds 9 and 11 and handleAdState share showBannerState, so all three banner frames
 * react to states in the same way. handleAdState sits outside emit: it collects the connect
 * screen's ad state itself and suspends until that flow ends.
 */
package app.splash

import app.ads.util.ViewExtensions
import ads.banner.events.BannerAdState
import ads.banner.events.Loaded
import android.net.VpnService
import android.view.ViewGroup
import app.integrity.check.IntegrityManager
import app.servers.ServerListFragment
import app.servers.ServerListFragment2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import app.ui.binding.ConnectFragmentBinding
import app.common.RepeatOnLifecycleHelper.Companion.showSnackbar
import app.ui.BaseFragment
import app.ui.binding.FragmentPremiumBinding
import app.ui.binding.MainScreenBinding
import app.vpn.connect.VpnConnectionController
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * One flow collector for several screens, chosen by [kind] against [target]. Kind 1: the VPN
 * controller's handling of the connect screen's requests on the status flow. Kind 4: the integrity
 * check's results, on IntegrityManager's state. Kind 9: the premium
 * screen's splash banner state (PremiumLifecycleCollector): a loaded banner goes into the splash
 * loader's ad frame, an error hides the frame. Kind 10: the servers screen's load errors, shown in a snackbar. Kind 11: the same for the servers screen's banner
 * frame. Kind 12: the servers page's search query (ServerListFragment).
 */
class MultiCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val controller = target as VpnConnectionController
                when (value) {
                    // A connect request asks for the VPN consent first; connect() runs right away
                    // when it is already given, else from the consent screen's result.
                    ConnectionStatus.NewConnection -> {
                        // VpnService.prepare returns an Intent while the user's VPN consent is
                        // still needed, and null when this app may start the VPN.
                        val intent = VpnService.prepare(controller.context)
                        if (intent != null) {
                            // The consent screen takes over here; connect is not called on this
                            // path.
                            controller.requestVpnPermission(intent)
                        } else {
                            controller.connect()
                        }
                    }
                    ConnectionStatus.StopConnection -> controller.disconnect()
                    ConnectionStatus.Reconnect -> {
                        // Reconnect disconnects and then connects without waiting in between, and
                        // without re-checking the VPN consent as NewConnection does.
                        controller.disconnect()
                        controller.connect()
                    }
                    // Tunnel states come back on the same flow; they are the screen's to show.
                    else -> {}
                }
            }
            // The integrity check's results (VerifyIntegrityRunner) go out on its view model's state.
            4 -> (target as IntegrityManager).emitResult(value)
            // The safe cast and return drop the value without error when there is no view (before
            // onCreateView or after onDestroyView) or the binding has another type.
            9 -> {
                // target is the PremiumFragment; read through its base so this collector does not
                // depend on the screen class.
                val binding = (target as BaseFragment<*, *, *>).binding as? FragmentPremiumBinding ?: return
                showBannerState(value, binding.splashLoaderLayout.adFrame)
            }
            // A null binding or rootView drops the message, and value must be a String.
            10 -> {
                // The servers screen's load errors (ErrorFlowCollector): each message is shown in a snackbar
                (target as ServerListFragment2).binding?.rootView?.showSnackbar(value as String)
            }
            11 -> {
                // target is the ServersFragment (collectServersState): a loaded banner goes into
                // the screen's adaptive banner frame, an error hides the frame.
                val binding = (target as BaseFragment<*, *, *>).binding as? MainScreenBinding ?: return
                showBannerState(value, binding.frameLayout)
            }
            // value must be a String, and each emission refilters the list with the latest query.
            12 -> {
                // The servers page's search: each query typed on the servers screen filters its list
                (target as ServerListFragment).filterServers(value as String)
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }

    /**
     * The connect screen's banner state (ContinuationState is its frame): a loaded banner goes
     * into the screen's ad frame, an error hides the frame. fragment null: the target's screen.
     */
    suspend fun handleAdState(fragment: ConnectFragment?) {
        // A null argument falls back to target, which must then be a ConnectFragment.
        val screen = fragment ?: target as ConnectFragment
        // The binding is read again for every value, so a recreated view gets the banner in its
        // new frame; values that arrive while there is no view are skipped and collection
        // continues.
        screen.eventViewModel.adState.collect { value ->
            val binding = screen.binding as? ConnectFragmentBinding ?: return@collect
            showBannerState(value, binding.adFrame)
        }
    }

    /** A loaded banner goes into the frame, an error hides the frame; other states leave it as it is. */
    private fun showBannerState(value: Any?, adFrame: ViewGroup) {
        if (value is Loaded) {
            ViewExtensions.showBanner(value, adFrame)
        } else if (value is BannerAdState.Error) {
            com.bumptech.glide.ViewExtensions.hide(adFrame)
        }
    }
}
