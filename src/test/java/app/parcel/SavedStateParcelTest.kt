/*
 * Writes each saved state into a new parcel, rewinds it, reads it back through ParcelCreator with
 * the matching kind number and compares every field.
 */
package app.parcel

import android.os.Parcel
import app.playback.PlaybackSavedState
import app.widget.IntegerSavedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Views' saved states written to a parcel come back with their values (ParcelCreator kinds 27 and 28 read them). */
@RunWith(RobolectricTestRunner::class)
class SavedStateParcelTest {
    @Test
    fun anIntAndAnAnimationsPlaybackStateSurviveTheParcel() {
        // The constructor reads a base state from its source, so empty() supplies a parcel holding
        // only a null parcelable at position 0.
        val number = IntegerSavedState(empty()).apply { value = 7 }
        assertEquals(7, (roundTrip(number, 27) as IntegerSavedState).value)
        val playback = PlaybackSavedState(empty()).apply {
            name = "splash_loader"; progress = 0.5f; playing = true; path = "raw/splash_loader.json"; repeatMode = 2; repeatCount = -1
        }
        val back = roundTrip(playback, 28) as PlaybackSavedState
        // One list comparison checks all six fields, including the negative repeat count and the
        // fractional progress.
        assertEquals(
            listOf("splash_loader", 0.5f, true, "raw/splash_loader.json", 2, -1),
            listOf(back.name, back.progress, back.playing, back.path, back.repeatMode, back.repeatCount),
        )
    }

    // A parcel holding only an empty base state
    private fun empty(): Parcel = Parcel.obtain().apply { writeParcelable(null, 0); setDataPosition(0) }

    private fun roundTrip(state: android.os.Parcelable, kind: Int): Any {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Without rewinding, the position stays at the end of what was written and the creator
        // would read nothing.
        parcel.setDataPosition(0)
        return ParcelCreator(kind).createFromParcel(parcel)
    }
}
