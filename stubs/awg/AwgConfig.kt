// Stand-in for the AmneziaWG kernel backend's configuration holder (device-level library, not
// served here).
package awg

import android.content.Context

class AwgConfig(val context: Context)
