/*
 * Premium source that records a clicked server's flag as one string. The shared factory reads it
 * back with id 3 and requires the string to be non-null.
 */
package app.premium.callbacks

import android.os.Parcel
import android.os.Parcelable

data class ServerClick(val serverFlag: String) : PremiumSource(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverFlag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ServerClick> =
            ParcelFactory(3) as Parcelable.Creator<ServerClick>
    }
}
