/*
 * Parents form a tree that ParcelableTransferChain writes recursively, and a parcel stores
 * TransferPolicy by ordinal, so the constants must keep their order to read back the same.
 */
package app.transfer

import app.core.Request

/** How a chain that is enqueued under a name already in use treats the work under that name. */
enum class TransferPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}

/** A named chain of requests run after its parent chains (app.parcel.ParcelCreator kind 9). */
class TransferChain(
    val policy: TransferPolicy,
    val name: String?,
    val requests: List<Request>,
    val parents: List<TransferChain>?
)
