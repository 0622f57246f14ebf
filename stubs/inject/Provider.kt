// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): makes a provider that asks its delegate once and keeps the result (hands on to Dagger's DoubleCheck).
package inject

object Provider {
    @JvmStatic
    fun <T : Any> cached(delegate: javax.inject.Provider<T>): javax.inject.Provider<T> =
        dagger.internal.DoubleCheck.provider<javax.inject.Provider<T>, T>(delegate)
}
