/*
 * A suspending removal by key; what fn receives and returns depends on the implementation.
 */
package app.data

/** A key store whose entries AppUtils.removeKey removes; fn runs on the removal. */
interface Storage {
    suspend fun remove(key: String, fn: (Any?) -> Any?)
}
