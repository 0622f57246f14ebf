// Stand-in (Meta Audience Network SDK internals, not served; called members only; written from the callers in app/parcel/ParcelCreator.kt): a parcelable the SDK wraps; only its parcel constructor is called.
package com.facebook.ads.internal.util.parcelable

import android.os.Parcel

class WrappedParcelable(parcel: Parcel)
