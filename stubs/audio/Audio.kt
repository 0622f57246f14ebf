// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): audio attributes settings and the setters that exist only on newer API levels.
package audio

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

/** The audio settings DelegatingHolder builds platform attributes for. */
class AudioConfig

object AudioAttributesApi29 {
    @JvmStatic
    @RequiresApi(29)
    fun setCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}

object AudioAttributesApi32 {
    @JvmStatic
    @RequiresApi(32)
    fun setSpatialization(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
