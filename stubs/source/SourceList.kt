// Stand-in for the SDK factory that id 9 of parcel.ParcelCreator reads a string array through (relocated name; the
// SDK is not served). No SDK logic: the array names no premium screen, so it gives the source with no plan.
package source

import app.premium.callbacks.NoPlan
import app.premium.callbacks.PremiumSource

object SourceList {
    @Suppress("UNUSED_PARAMETER")
    fun fromArray(strings: Array<String>): PremiumSource = NoPlan
}
