/*
 * Loading is a plain class, so two Loading instances are never equal, while Success and Error
 * compare by their single field.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/**
 * State of a load handed to the screens: Loading until the work ends, then Success with its data
 * or Error with a message to show.
 */
sealed class OperationResult<out T> {
    class Loading<out T> : OperationResult<T>()

    data class Success<out T>(val data: T) : OperationResult<T>()

    data class Error<out T>(val message: String) : OperationResult<T>()
}
