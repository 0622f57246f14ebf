// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 7); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package parcel

import android.os.Parcel

class ProfileParcel(parcel: Parcel)
