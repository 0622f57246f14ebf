// Stand-in for an SDK parcelable under a relocated name, read by parcel.ParcelCreator (id 9); the SDK is not served.
// Only the constructor the creator calls; no SDK logic.
package parcel

import app.premium.callbacks.PremiumSource

class ParcelableSourceHolder(val first: String, val second: String?, val source: PremiumSource)
