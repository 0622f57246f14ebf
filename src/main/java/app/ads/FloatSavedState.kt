/*
 * A view's saved state that carries one extra float after the base state.
 */
package app.ads

import android.os.Parcel
import android.view.View

/** A view's saved state with one float (app.parcel.ParcelCreator kind 19 reads it after the base state). */
class FloatSavedState(source: Parcel) : View.BaseSavedState(source) {
    /**
     * The Parcel constructor reads only the base state, so value stays 0 until it is set.
     */
    var value = 0f

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(value)
    }
}
