// Stand-in (AndroidX internals under an obfuscated name, called members only; written from the callers in app/parcel/ParcelCreator.kt): a scroll view's saved state, the scroll position (b) read after the base state.
package androidx.core.widget

import android.os.Parcel
import android.view.View

/**
 * Never reads b, so it stays 0; NestedScrollView's SavedState reads it.
 */
class m_2(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var b = 0
}
