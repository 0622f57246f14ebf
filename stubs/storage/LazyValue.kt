// Stand-in for kotlin-reflect's storage.NotNullLazyValue under a renamed package (library internals, called members
// only; written from the callers in app/metadata/LazyAnnotationDescriptor.kt): a value computed once, on first read,
// by compute (a merged lambda class, typed as the JVM Function0 it implements).
package storage

class LazyValue<T>(@JvmField val storageManager: StorageManager, private val compute: kotlin.jvm.functions.Function0<*>) : Function0<T> {
    /**
     * Locks on this value alone. kotlin-reflect's lazy values lock on their storageManager, which
     * this stub ignores.
     */
    private val value by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { compute.invoke() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value as T
}
