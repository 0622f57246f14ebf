// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a holder of the application context.
package startup

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
