/*
 * Premium source that carries one flag, showConnectionAd, written to the parcel as an int (1 for
 * true, 0 for false). Reading it back goes through the shared creator built with id 29.
 */
package app.premium.callbacks

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

data class FirstSuccessConnection(val showConnectionAd: Boolean) : PremiumSource(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showConnectionAd) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FirstSuccessConnection> =
            ParcelCreator(29) as Parcelable.Creator<FirstSuccessConnection>
    }
}
