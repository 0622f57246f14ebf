// Stand-in for a relocated lazily-resolved value (library internal): ConfigCallback kind 21 resolves the
// first of a list of them.
package types

fun interface HomeFallbackPlan {
    fun resolve(): Any?
}
