// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 23); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package schedule

import android.os.Parcel

class ScheduleParcel(parcel: Parcel)
