package app.widget

import android.os.Parcel
import android.view.View

/** A view's saved state with an optional int (app.parcel.ParcelCreator kind 27 reads it after the base state). */
class IntegerSavedState(source: Parcel) : View.BaseSavedState(source) {
    var value: Int? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }
}
