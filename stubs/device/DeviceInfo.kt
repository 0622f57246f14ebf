// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the device's API level.
package device

import android.os.Build

object DeviceInfo {
    @JvmStatic
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
