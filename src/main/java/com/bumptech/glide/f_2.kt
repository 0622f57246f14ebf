package com.bumptech.glide

/** Saved-state and price-text helpers under the library package the compiled code names. */
object f_2 {
    /** Fails a read of a saved-state value that is missing (or null) under key. */
    @JvmStatic
    fun G(key: String): Nothing =
        throw IllegalArgumentException("No saved state was found associated with the key '$key'.")

    /** The premium screen's price text, or null when the store gave none (blank). */
    @JvmStatic
    fun C(price: String): String? = price.ifBlank { null }

    /** A price text as the label shows it. */
    @JvmStatic
    fun Z(price: String): CharSequence = price

    /** A lazy value computed by initializer under mode (the reflected type's argument types, settings SwitchedLambda 7). */
    @JvmStatic
    fun H(mode: lazyinit.LazyMode, initializer: () -> Any?): lazyinit.LazyValue = lazyinit.LazyValueImpl(mode, initializer)

    /** The invariant projection of a reflected type (settings SwitchedLambda 7). */
    @JvmStatic
    fun D(type: reflection.ReflectedType): projections.TypeProjectionValue =
        projections.TypeProjectionValue(projections.VarianceKind.INVARIANT, type)
}
