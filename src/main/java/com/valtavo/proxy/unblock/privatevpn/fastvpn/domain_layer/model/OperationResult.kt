package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/**
 * Result of a load as the screens see it: still loading, done with data, or failed with a message.
 */
sealed class OperationResult<out T> {
    class Loading<T> : OperationResult<T>()

    class Success<T>(val data: T?) : OperationResult<T>()

    class Error<T>(val message: String?) : OperationResult<T>()
}
