// Stand-in for kotlin-reflect's MemberScope name filter that accepts every name.
package scopes

object NameFilters {
    @JvmField
    val ALLOW_REGARDLESS_DEFAULTS: (Any?) -> Boolean = { true }
}
