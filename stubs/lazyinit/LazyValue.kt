// Stand-in for kotlin-reflect's lazy values under renamed names (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt): a lazy
// value (value computes it once) and the thread-safety mode it is made with.
package lazyinit

interface LazyValue : Lazy<Any?>

enum class LazyMode(val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE)
}

/** A lazy value computed by [initializer] under [mode]; hands on to the standard library's lazy. */
class LazyValueImpl(mode: LazyMode, initializer: () -> Any?) : LazyValue {
    private val lazy = lazy(mode.mode, initializer)
    override val value: Any? get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()
}
