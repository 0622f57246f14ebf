/*
 * Shaped like domain_layer.model.OperationResult but a separate type, so a value of one never
 * matches a check against the other. Loading has no value equality, while Success and Error
 * compare by value.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models

/**
 * Result of an account request sent to the screens: Loading while it runs, then Success with its
 * data or Error with the message to show.
 */
sealed class OperationResult<out T> {
    class Loading<out T> : OperationResult<T>()

    data class Success<out T>(val data: T) : OperationResult<T>()

    data class Error<out T>(val message: String) : OperationResult<T>()
}
