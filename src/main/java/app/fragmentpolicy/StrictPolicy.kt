/*
 * Keeps a mutable copy of the allowed violations by name, plus flags; DEFAULT allows no violations
 * and sets no flags.
 */
package app.fragmentpolicy

class StrictPolicy(

    allowedViolations: Map<String, Set<String>>,

    flags: Set<String>,

    ) {

    val violationsByName = allowedViolations.toMutableMap()

    val flags = flags


    companion object {

        val DEFAULT = StrictPolicy(allowedViolations = emptyMap(), flags = setOf())

    }

}
