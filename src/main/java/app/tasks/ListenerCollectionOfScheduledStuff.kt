/*
 * Both directions skip the parcel: the parcel constructor reads nothing and writeToParcel writes
 * nothing, so reading and writing stay in step.
 */
package app.tasks

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** A collection of scheduled listener calls as it crosses a parcel; it holds no data, so nothing is written. */
class ListenerCollectionOfScheduledStuff() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ListenerCollectionOfScheduledStuff> =
            ParcelCreator(23) as Parcelable.Creator<ListenerCollectionOfScheduledStuff>
    }
}
