// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the module that provides the application context to a component.
package factory

import android.content.Context

class ContextModule(private val context: javax.inject.Provider<Context>) {
    fun context(): Context = context.get()
}
