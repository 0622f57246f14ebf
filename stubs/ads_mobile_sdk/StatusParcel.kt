// Stand-in for a Play services status parcel (obfuscated SDK internals, not served): a status code and message read from a parcel.
package ads_mobile_sdk

import android.os.Parcel
import android.os.Parcelable

class StatusParcel(val code: Int, val message: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(code)
    dest.writeString(message)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StatusParcel> = object : Parcelable.Creator<StatusParcel> {
      override fun createFromParcel(source: Parcel): StatusParcel = StatusParcel(source.readInt(), source.readString())

      override fun newArray(size: Int): Array<StatusParcel?> = arrayOfNulls(size)
    }
  }
}
