/*
 * The parcel constructor reads nothing and builds a fresh Request, and writeToParcel writes
 * nothing, so the two stay in step; request may be null when a request is wrapped for writing.
 */
package app.transfer

import android.os.Parcel
import android.os.Parcelable
import app.core.Request
import app.parcel.ParcelCreator

/** A transfer request as it crosses a parcel; the request holds no data, so nothing is written for it. */
class ParcelableTransferRequest(val request: Request?) : Parcelable {
    constructor(parcel: Parcel) : this(Request())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ParcelableTransferRequest> =
            ParcelCreator(13) as Parcelable.Creator<ParcelableTransferRequest>
    }
}
