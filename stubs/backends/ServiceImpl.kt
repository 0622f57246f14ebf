// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the service a component provides, made from the application context.
package backends

import android.content.Context

class ServiceImpl(val context: Context)
