package modules

import android.content.Context

/** The application context the component's bindings are built with. */
class ContextModule(@JvmField val context: Context)
