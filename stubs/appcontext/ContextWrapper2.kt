// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a dependency-injection factory handing out one given Context.
package appcontext

import android.content.Context

class ContextWrapper2(private val context: Context) : javax.inject.Provider<Context> {
    override fun get(): Context = context
}
