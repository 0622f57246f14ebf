/*
 * Turns a connection status into a single view model event, with the first matching branch
 * winning.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus

internal suspend fun handleConnectionStatus(
    status: ConnectionStatus,
    viewModel: ConnectViewModel
) {

    // ERROR and UNKNOWN both emit May2026SplashFtuPlan. Any status not listed here emits nothing.
    when {
        status == ConnectionStatus.CONNECTING -> {
            viewModel.emitEvent(ProServerExperimentPlan)
        }
        status == ConnectionStatus.CONNECTED -> {
            viewModel.emitEvent(MorePlan)
        }
        status == ConnectionStatus.DISCONNECTED -> {
            viewModel.emitEvent(SecondSessionPlan)
        }
        status == ConnectionStatus.ERROR || status == ConnectionStatus.UNKNOWN -> {
            viewModel.emitEvent(May2026SplashFtuPlan)
        }
        status == ConnectionStatus.UNREACHABLE -> {
            viewModel.emitEvent(UnreachablePlan)
        }
    }
}
