// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 16); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package backoff

class Backoff(val first: Long, val second: Long, val count: Int)
