/*
 * Carries no state: the constructor reads nothing from its parcel and writeToParcel writes
 * nothing, so parcelling one adds no bytes.
 */
package app.premium.states

import android.os.Parcel
import android.os.Parcelable

/**
 * Read by app.premium.callbacks.ParcelFactory (id 8) from the parcel as it stands, which may be
 * null. Nothing in the code reads or writes a field of it, so it carries none.
 */
class ConnectionState(parcel: Parcel?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
