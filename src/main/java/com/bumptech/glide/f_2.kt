package com.bumptech.glide

/** Saved-state helpers under the library package the compiled code names. */
object f_2 {
    /** Fails a read of a saved-state value that is missing (or null) under key. */
    @JvmStatic
    fun G(key: String): Nothing =
        throw IllegalArgumentException("No saved state was found associated with the key '$key'.")
}
