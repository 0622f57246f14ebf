/*
 * A function object that builds a lookup map each time it is invoked; only kind 21 is handled, and
 * any other kind throws.
 */
package ranking

import java.util.Locale

/**
 * Lazy initialisers, chosen by kind. Kind 21: lowercase English country name to ISO code, used to
 * turn a saved country name into its code.
 */
class Ranker(private val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = when (kind) {
        // Keys are English display names lowercased with ROOT, so code "DE" gives key "germany".
        // If two codes shared a name, associateBy would keep the later one.
        21 -> Locale.getISOCountries().associateBy { Locale("", it).getDisplayCountry(Locale.ENGLISH).lowercase(Locale.ROOT) }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
