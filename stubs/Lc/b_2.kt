// Stands for an obfuscated helper; G0 reads a parcelable from its marshalled bytes.
package Lc

import android.os.Parcel
import android.os.Parcelable

object b_2 {
    @JvmStatic
    fun G0(bytes: ByteArray, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
