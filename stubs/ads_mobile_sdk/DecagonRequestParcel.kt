// Stand-in for the next-gen Google Mobile Ads SDK's token request parcel (obfuscated SDK internals, not served): the request's extras read from a parcel.
package ads_mobile_sdk

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class DecagonRequestParcel(val extras: Bundle?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeBundle(extras)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DecagonRequestParcel> = object : Parcelable.Creator<DecagonRequestParcel> {
      override fun createFromParcel(source: Parcel): DecagonRequestParcel =
        DecagonRequestParcel(source.readBundle(DecagonRequestParcel::class.java.classLoader))

      override fun newArray(size: Int): Array<DecagonRequestParcel?> = arrayOfNulls(size)
    }
  }
}
