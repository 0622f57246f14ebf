/*
 * Example: "  New York " gives "new_york"; accented letters fall outside a-z and become
 * underscores.
 */
package app.vpn.connect

import java.util.Locale

object ServerNames {
    /** Turns a city or country name into an analytics label: lower case, words joined by "_". */
    fun format(name: String): String =
        name.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "_").trim('_')
}
