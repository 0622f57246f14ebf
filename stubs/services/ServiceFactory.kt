// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the factory a component builds its service from: it hands out a holder of the application context.
package services

import android.content.Context
import factory.ContextModule
import startup.AppContextHolder

class ServiceFactory(
    private val context: javax.inject.Provider<Context>,
    private val config: javax.inject.Provider<*>,
    private val contextModule: ContextModule
) : javax.inject.Provider<AppContextHolder> {
    override fun get(): AppContextHolder = AppContextHolder(context.get())
}
