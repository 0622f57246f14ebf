// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 22); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package channel

class PingRoundLite(val first: Long, val second: Long)
