// Stand-in for the AmneziaWG kernel-module library loader (a device-level library no registry
// serves). Loading always fails here, the way it does on a device without the module, so the app
// falls back to its userspace backend.
package awg

import android.content.Context

class AwgLibrary(val context: Context) {

    fun load() {
        throw UnsupportedOperationException("amneziawg kernel module library is not available")
    }
}
