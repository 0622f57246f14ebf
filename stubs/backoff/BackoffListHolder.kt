// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 15); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package backoff

class BackoffListHolder(val items: List<Any?>)
