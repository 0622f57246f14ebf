// Stand-in for the AmneziaWG kernel tunnel backend (device-level library, not served here); it
// holds what the app sets and brings up no tunnel.
package backend

import android.content.Context
import awg.AwgConfig
import awg.AwgLibrary

class AmneziaBackend(val context: Context, val library: AwgLibrary, val config: AwgConfig) {
    var isMultipleTunnels: Boolean = false
}
