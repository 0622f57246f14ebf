/*
 * Holds a single string normalizer for analytics names.
 */
package app.server

import java.util.Locale

object DbHelpers {
    /**
     * Country code or name as it goes into an analytics event name: lower case, anything other
     * than a letter or digit becomes "_", and a missing or blank value is "unknown".
     */
    fun normalizeCountry(country: String?): String {
        val trimmed = country?.trim()
        if (trimmed.isNullOrEmpty()) return "unknown"
        // Example: " São Paulo " trims to "São Paulo", lowercases to "são paulo" and becomes
        // "s_o_paulo", since ã and the space fall outside a-z0-9.
        return trimmed.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]"), "_")
    }
}
