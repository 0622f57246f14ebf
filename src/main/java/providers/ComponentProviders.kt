package providers

import app.consent.AppComponent
import dagger.internal.Provider

/**
 * The providers behind AppComponent's provider0..26: each builds binding number index on get().
 * Bindings are built when first asked for, so the component itself builds nothing at start.
 */
object ComponentProviders {

    @JvmStatic
    fun create(component: AppComponent, index: Int): Provider<Any> = SwitchingProvider(component, index)

    class SwitchingProvider(private val component: AppComponent, private val index: Int) : Provider<Any> {
        override fun get(): Any = build(component, index)
    }

    /** The binding for index; an index no binding is written for yet is an error. */
    @JvmStatic
    fun build(component: AppComponent, index: Int): Any = when (index) {
        else -> throw AssertionError(index)
    }
}
