package bundles

import android.os.Bundle
import androidx.core.os.bundleOf
import args.SplashArgs

/** Builds the premium screen's argument bundle the splash screen navigates with. */
object BundleFactory {

    /** The arguments go in as the premium screen's source (premium_source). */
    @JvmStatic
    fun create(args: SplashArgs): Bundle = bundleOf("premium_source" to args.source)
}
