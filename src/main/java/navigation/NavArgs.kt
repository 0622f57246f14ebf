package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.premium.callbacks.PremiumSource
import destinations.SplashDestination

/** The premium screen's arguments for a splash destination. */
object NavArgs {

    /** The destination goes in as the premium screen's source (premium_source). */
    @JvmStatic
    fun toBundle(destination: SplashDestination): Bundle = bundleOf("premium_source" to destination.source)

    /** The premium screen's arguments when it is opened from another screen (the source it shows). */
    @JvmStatic
    fun of(source: PremiumSource): Bundle = bundleOf("premium_source" to source)
}
