// Stand-in for the obfuscated name of kotlinx.coroutines' ProducerScope (the producer side of a
// callbackFlow) as the account coroutines use it, producing account results: i(value) sends a
// value (trySend), b() suspends until the flow's collector goes away (awaitClose). Both hand on to
// the real kotlinx calls.
package Vb

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

typealias z_2 = ProducerScope<OperationResult<String>>

fun z_2.i(value: OperationResult<String>) {
    trySend(value)
}

suspend fun z_2.b() {
    awaitClose()
}
