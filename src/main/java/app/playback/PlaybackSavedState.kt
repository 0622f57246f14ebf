package app.playback

import android.os.Parcel
import android.view.View

/** An animation view's saved state (app.parcel.ParcelCreator kind 28 reads it after the base state). */
class PlaybackSavedState(source: Parcel) : View.BaseSavedState(source) {
    var name: String? = null
    var progress = 0f
    var playing = false
    var path: String? = null
    var repeatMode = 0
    var repeatCount = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(name)
        out.writeFloat(progress)
        out.writeInt(if (playing) 1 else 0)
        out.writeString(path)
        out.writeInt(repeatMode)
        out.writeInt(repeatCount)
    }
}
