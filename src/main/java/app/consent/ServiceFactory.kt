/*
 * Resolves one AppComponent binding by index on every get call and keeps no instance of its own.
 */
package app.consent

import dagger.internal.Provider
import providers.ComponentProviders

/** Provider of AppComponent's scoped bindings (23 and 26); wrapped in DoubleCheck by the component. */
class ServiceFactory(private val component: AppComponent, private val index: Int) : Provider<Any> {
    override fun get(): Any = ComponentProviders.build(component, index)
}
