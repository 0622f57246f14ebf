// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 13); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package holder

import android.os.Parcel

class FlagHolder(parcel: Parcel) {
    var enabled: Boolean = false
}
