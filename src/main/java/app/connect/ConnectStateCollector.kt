/*
 * A FlowCollector whose handling is fixed at construction by stateType: 0 stamps the connect time,
 * 1 publishes speeds, and any other value publishes connection time, all through the view model.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionTime
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.Stats
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateCollector(

    val viewModel: ConnectViewModel, val stateType: Int

) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (stateType) {

            0 -> {

                // Handle Success

                if (value is OperationResult.Success<*>) {

                    // Only Success results set serverConnectTime; any other value is ignored.
                    viewModel.serverConnectTime = System.currentTimeMillis()

                }

            }


            1 -> {

                // Handle Stats/Speed

                val statsValue = value as Stats

                // The cast above throws ClassCastException on anything but Stats, so a stateType-1
                // collector needs a flow that emits only Stats.
                viewModel.publish(SpeedStats(statsValue.uploadSpeed, statsValue.downSpeed))

            }


            else -> {

                // Handle Connection Time

                val timeValue = value as ConnectionTime

                // Any stateType other than 0 or 1 ends up here, so its values must be
                // ConnectionTime.
                viewModel.publish(

                    ConnectionTimeState(

                        time = timeValue.connectionTime

                    )

                )

            }

        }

    }

}
