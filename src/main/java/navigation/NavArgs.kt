package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import destinations.SplashDestination

/** The premium screen's arguments for a splash destination. */
object NavArgs {

    /** The destination goes in as the premium screen's source (premium_source). */
    @JvmStatic
    fun toBundle(destination: SplashDestination): Bundle = bundleOf("premium_source" to destination)
}
