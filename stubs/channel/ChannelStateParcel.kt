// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 21); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package channel

import android.os.Parcel

class ChannelStateParcel(parcel: Parcel)
