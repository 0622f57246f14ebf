// Stand-in for the next-gen Google Mobile Ads SDK's ad metadata listener hook (SDK internals under this package, not served): only the member the project's code overrides.
package ads.util

import android.os.Bundle

interface AdMetadataHandler {
  suspend fun dispatchAdMetadata(bundle: Bundle?)
}
