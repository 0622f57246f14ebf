/*
 * Loading is fixed to Result<Nothing>, which covariance lets stand in for a Result of any type.
 * success builds a Success typed as a Result.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/** A load's progress as a flow hands it on: Loading (with a message) until the data arrives, then Success with it. */
sealed class Result<out T> {
    data class Loading(val data: String) : Result<Nothing>()

    data class Success<out T>(val data: T) : Result<T>()

    companion object {
        fun <T> success(data: T): Result<T> = Success(data)
    }
}
