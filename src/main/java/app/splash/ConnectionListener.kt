package app.splash

import android.app.Application
import app.consent.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import modules.ContextModule

/**
 * Supplies the application component to ApplicationClass's component manager: AppComponent
 * built with the application's context.
 */
class ConnectionListener(private val owner: Any) : ComponentSupplier {

    override fun get(): Any = AppComponent(ContextModule(owner as Application))
}
