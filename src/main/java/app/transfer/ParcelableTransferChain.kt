/*
 * Writes a chain field by field in the order the kind 9 reader expects, recursing into each parent
 * chain. chain must be set before writing, or the lateinit access throws.
 */
package app.transfer

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A transfer chain as it crosses a parcel; writeToParcel writes what app.parcel.ParcelCreator kind 9 reads. */
class ParcelableTransferChain : Parcelable {
    lateinit var chain: TransferChain

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val chain = chain
        // A presence flag comes first: 1 followed by the name, or 0 alone when the name is null.
        if (chain.name != null) {
            dest.writeInt(1)
            dest.writeString(chain.name)
        } else {
            dest.writeInt(0)
        }
        // On reading, the ordinal indexes policies, so reordering TransferPolicy changes what the
        // stored indices mean.
        dest.writeInt(chain.policy.ordinal)
        dest.writeInt(chain.requests.size)
        for (request in chain.requests) {
            dest.writeParcelable(ParcelableTransferRequest(request), flags)
        }
        val parents = chain.parents
        // Example: a single parent that has no parents of its own writes 1 and 1, then that
        // parent's record, which ends in its own 0.
        if (parents != null) {
            dest.writeInt(1)
            dest.writeInt(parents.size)
            for (parent in parents) {
                val parcelable = ParcelableTransferChain()
                parcelable.chain = parent
                dest.writeParcelable(parcelable, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        /** The policies by the index a parcel stores. */
        @JvmField
        val policies: Array<TransferPolicy> = TransferPolicy.values()

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ParcelableTransferChain> =
            ParcelCreator(9) as Parcelable.Creator<ParcelableTransferChain>
    }
}
